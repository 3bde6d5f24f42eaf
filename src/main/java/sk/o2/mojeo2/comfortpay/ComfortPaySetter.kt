/*
 * Exposes ComfortPay activation and deactivation as calls that return nothing. Their outcomes
 * arrive later as Success or Error events on two separate streams, with state reporting a Boolean
 * alongside them.
 */
package sk.o2.mojeo2.comfortpay

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

interface ComfortPaySetter {
    val state: Flow<Boolean>
    val activationEvents: SharedFlow<Event.Activation>
    val deactivationEvents: SharedFlow<Event.Deactivation>

    fun deactivateComfortPay()
    fun activateComfortPay(action: CardConsentAction)

    sealed class Event {
        sealed class Activation: Event() {
            data object Success : Activation()
            data class Error(val t: Exception) : Activation()
        }

        sealed class Deactivation: Event() {
            data object Success : Deactivation()
            data class Error(val t: Exception) : Deactivation()
        }
    }

    /**
     * Chooses whether activation first sends a card consent update carrying uiText, or leaves
     * consent as it is.
     */
    sealed class CardConsentAction {
        data object NoChange : CardConsentAction()
        data class Update(val uiText: String) : CardConsentAction()
    }
}
