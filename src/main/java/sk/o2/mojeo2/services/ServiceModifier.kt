/*
 * Declares a scoped component that changes one option of a service and exposes outcomes as a
 * shared flow of Success or Error events instead of returning them.
 */
package sk.o2.mojeo2.services

import kotlinx.coroutines.flow.SharedFlow
import sk.o2.scoped.Scoped
import sk.o2.services.ServiceId
import sk.o2.services.ServiceOptionItemId
import sk.o2.services.ServiceOptionsId

interface ServiceModifier : Scoped {
    val events: SharedFlow<Event>

    fun changeOption(serviceId: ServiceId, optionsId: ServiceOptionsId, optionValue: ServiceOptionItemId)

    sealed class Event {
        sealed class Change : Event() {
            data object Success : Change()
            data class Error(val t: Exception) : Change()
        }
    }
}
