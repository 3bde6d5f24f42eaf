/*
 * Starts a service activation, or a test of one, without returning a result. Outcomes arrive later
 * on two shared flows, one per operation, as Success or Error events that carry no service id.
 */
package sk.o2.mojeo2.services

import kotlinx.coroutines.flow.SharedFlow
import sk.o2.services.ServiceParam
import sk.o2.services.AffectedService
import sk.o2.services.ServiceId

interface ServiceActivator {
    fun activate(serviceId: ServiceId, parameters: List<ServiceParam>?)
    fun testActivation(serviceId: ServiceId)
    val activationEvents: SharedFlow<Event.Activate>
    val testEvents: SharedFlow<Event.Test>

    sealed class Event {
        sealed class Activate : Event() {
            data object Success : Activate()
            data class Error(val t: Exception) : Activate()
        }

        sealed class Test : Event() {
            data class Success(val affectedServices: List<AffectedService>) : Test()
            data class Error(val t: Exception) : Test()
        }
    }
}
