/*
 * Contract for resetting a service's usage, where the outcome arrives later as a success or error
 * event on a shared flow.
 */
package sk.o2.mojeo2.usage

import kotlinx.coroutines.flow.SharedFlow
import sk.o2.services.ServiceId

interface ServiceUsageResetter {
    sealed class Event {
        data class Error(
            val t: Exception,
        ) : Event()

        data class Success(
            val serviceId: ServiceId,
        ) : Event()
    }

    fun resetUsage(serviceId: ServiceId)
    val events: SharedFlow<Event>
}
