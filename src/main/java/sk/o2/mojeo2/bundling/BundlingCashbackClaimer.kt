package sk.o2.mojeo2.bundling

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

interface BundlingCashbackClaimer {
    fun observeClaimEvents(): Flow<Event>
    fun events(): SharedFlow<Event>
    fun claimBankTransfer(bankTransfer: BundlingCashbackPayoutMethod.BankTransfer, saveClaimData: Boolean)
    fun claimVoucher(voucher: BundlingCashbackPayoutMethod.Voucher)
    fun clearState()

    /**
     * Results are split by operation, claims and IBAN deletion, so collectors can filter by
     * subtype. Each side has its own Success and an Error that carries the Exception.
     */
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
