/*
 * Describes a source of registered cards whose unregister and consent-update calls return without
 * suspending. Each call reports its outcome later as a Success or Error event on its own shared
 * flow.
 */
package sk.o2.registeredcard

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

interface RegisteredCardHandler {
    val cards: Flow<List<RegisteredCard>>

    fun unregister(cardId: Long)
    /**
     * Error variants carry the caught exception so collectors can react to the failure.
     */
    sealed class Event {
        sealed class Unregister : Event() {
            data object Success : Unregister()
            data class Error(val t: Exception) : Unregister()
        }

        sealed class UpdateConsent : Event() {
            data object Success : UpdateConsent()
            data class Error(val t: Exception) : UpdateConsent()
        }
    }

    val unregisterEvents: SharedFlow<Event.Unregister>
    fun updateConsent(consent: String)

    val updateConsentEvents: SharedFlow<Event.UpdateConsent>
}
