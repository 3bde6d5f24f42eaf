package sk.o2.services

import kotlinx.serialization.Serializable

/**
 * Serializable closed set of service states: Inactive, or Active with nullable start and end
 * timestamps.
 */
@Serializable
sealed class ServiceStatus {
    @Serializable
    data object Inactive : ServiceStatus()

    @Serializable
    data class Active(val activeFromTimestamp: Long?, val activeToTimestamp: Long?) : ServiceStatus()
}
