package com.bribetra.dot.client

import java.util.UUID

/**
 * Sends one transaction record of the SDK's usage to the licence service.
 */
interface Envelope {

    suspend fun send(header: Header)

    /** The application the transactions are reported for, and its licensed components. */
    data class ApplicationInfo(
        val name: String,
        val version: String,
        val components: List<String>,
    )

    /** One transaction: its id, time (epoch millis), the session it belongs to and its kind. */
    data class Header(
        val id: UUID,
        val timestamp: Long,
        val referenceId: UUID,
        val type: Type,
    ) {
        enum class Type { ALPHA, BETA, GAMMA, DELTA, EPSILON, ZETA, ETA }
    }
}
