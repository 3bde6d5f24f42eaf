/*
 * Defines a two-step contract for removing a service. A test run reports which services are
 * affected, and a real deactivation reports success or failure, each as a later event on its own
 * shared flow.
 */
package sk.o2.mojeo2.services

import kotlinx.coroutines.flow.SharedFlow
import sk.o2.services.AffectedService
import sk.o2.services.ServiceId

interface ServiceDeactivator {
    val deactivateEvents: SharedFlow<Event>
    val testEvents: SharedFlow<Event>

    /**
     * Returns nothing: the outcome arrives only as an event on testEvents.
     */
    fun testDeactivation(serviceId: ServiceId)

    fun deactivate(serviceId: ServiceId)

    sealed class Event {
        sealed class Test : Event() {
            data class Success(val affectedServices: List<AffectedService>) : Test()
            data class Error(val t: Exception) : Test()
        }

        sealed class Deactivate : Event() {
            data object Success : Deactivate()
            data class Error(val t: Exception) : Deactivate()
        }
    }
}
