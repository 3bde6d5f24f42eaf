/*
 * Contract for a scoped component that runs cashback claims and IBAN deletion. It exposes a busy
 * flag through state and reports each outcome as an event.
 */
package sk.o2.mojeo2.bundling2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import sk.o2.scoped.Scoped

interface Bundling2CashbackClaimer : Scoped {

    val state: Flow<Boolean>
    val events: MutableSharedFlow<Event>

    fun deleteIban()
    fun claimCashback(amount: Double, userPhoneNumber: String, term: Boolean)

    /**
     * Events are grouped by operation, so collectors can tell which call succeeded or failed.
     */
    sealed class Event {
        sealed class DeleteIbanEvent : Event() {
            data object Success : DeleteIbanEvent()
            data class Error(val throwable: Exception) : DeleteIbanEvent()
        }

        sealed class ClaimCashbackEvent : Event() {
            data object Success : ClaimCashbackEvent()
            data class Error(val throwable: Exception) : ClaimCashbackEvent()
        }
    }
}
