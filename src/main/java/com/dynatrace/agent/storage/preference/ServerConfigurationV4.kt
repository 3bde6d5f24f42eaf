/*
 * Holds one immutable revision of server settings: beacon and event size limits in KiB, a capture
 * switch, the list of captured interaction kinds and a tracestate key prefix.
 */
package com.dynatrace.agent.storage.preference

/**
 * Server configuration, version 4.
 */
data class ServerConfigurationV4(
    val revision: Long,
    val maxBeaconSizeKib: Int,
    val maxEventSizeKib: Int,
    val capture: Boolean,
    val userInteractionsCapture: List<String>,
    val tracestateKeyPrefix: String,
) {
    companion object {
        /**
         * Revision 0 with capture on, 1024 KiB beacons, 256 KiB events and no captured interaction
         * kinds.
         */
        val DEFAULT = ServerConfigurationV4(
            maxBeaconSizeKib = 1024,
            maxEventSizeKib = 256,
            capture = true,
            tracestateKeyPrefix = "",
            userInteractionsCapture = emptyList(),
            revision = 0,
        )
    }
}
