package sk.o2.mojeo2.bundling

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

interface BundlingCashbackClaimer {
    /**
     * True while a claim or an IBAN deletion runs; another call meanwhile is dropped.
     */
    val state: Flow<Boolean>

    val events: SharedFlow<Event>

    /**
     * With [saveIban] the IBAN is stored with the member after a successful claim.
     */
    fun claimCashback(payoutMethod: BundlingCashbackPayoutMethod.BankTransfer, saveIban: Boolean)

    fun claimCashback(payoutMethod: BundlingCashbackPayoutMethod.Voucher)

    fun deleteIban()

    sealed class Event {
        sealed class CashbackClaimEvent : Event() {
            sealed class Success : CashbackClaimEvent() {
                data object BankTransfer : Success()
                data object Voucher : Success()
            }
            data class Error(val throwable: Exception) : CashbackClaimEvent()
        }
        sealed class DeleteIbanEvent : Event() {
            data object Success : DeleteIbanEvent()
            data class Error(val throwable: Exception) : DeleteIbanEvent()
        }
    }
}
