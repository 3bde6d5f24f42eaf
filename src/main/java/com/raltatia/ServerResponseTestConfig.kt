/*
 * Bundles the servers, packet size and count, timeout, delay and default server for a server
 * response test.
 */
package com.raltatia

import java.util.ArrayList

data class ServerResponseTestConfig(
    val testServers: ArrayList<Any>,
    val packetSizeBytes: Int,
    val packetCount: Int,
    val timeoutMs: Long,
    val packetDelayMs: Int,
    val testServerDefault: String
)
