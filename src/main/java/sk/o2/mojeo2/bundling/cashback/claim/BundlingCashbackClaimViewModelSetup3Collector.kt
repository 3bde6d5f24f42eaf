/*
 * Turns a validated OTP flow id into a cashback claim. The id counts only when it matches the one
 * stored in the view model's state. The claim goes out only when the payout is ready: a voucher at
 * once, a bank transfer when the IBAN is saved or its editable value is valid. The stored id is
 * cleared before the claimer is called with a voucher amount or with a bank transfer carrying the
 * IBAN and the save flag.
 */
package sk.o2.mojeo2.bundling.cashback.claim

import kotlinx.coroutines.flow.FlowCollector
import sk.o2.base.value.Iban
import sk.o2.mojeo2.bundling.BundlingCashbackPayoutMethod
import sk.o2.mojeo2.otp.OtpValidationFlowId
import sk.o2.validation.ValidatorStatus

internal class BundlingCashbackClaimViewModelSetup3Collector(
    val viewModel: BundlingCashbackClaimViewModel
) : FlowCollector<OtpValidationFlowId> {

    // Submits the claim once the OTP flow started for the current state has been validated.
    override suspend fun emit(value: OtpValidationFlowId) {
        val bundlingCashbackClaimer = viewModel.cashbackClaimer
        // State is read once, so every check and the claim itself use the same snapshot.
        val state = viewModel.state.value
        val claimedAmount = state.selectedCashbackAmount
        val payoutMethod = state.payoutMethod
        val ibanValue = state.ibanValue
        if (state.otpValidationFlowId == value) {
            // Ordinal 0 takes the voucher path and 1 the bank transfer path, as the claim branches
            // below show.
            val canClaim = when (payoutMethod.ordinal) {
                0 -> true
                1 -> when (ibanValue) {
                    is BundlingCashbackClaimViewModel.State.IbanValue.Editable -> ibanValue.validatorStatus == ValidatorStatus.Valid
                    is BundlingCashbackClaimViewModel.State.IbanValue.Saved -> true
                }
                else -> throw NoWhenBranchMatchedException()
            }
            if (canClaim) {
                // The id is used up, so the repository's replay of the last validated id can't send
                // the claim again.
                viewModel.updateState { copy(otpValidationFlowId = null) }
                when (payoutMethod.ordinal) {
                    0 -> bundlingCashbackClaimer.claimCashback(BundlingCashbackPayoutMethod.Voucher(claimedAmount))
                    1 -> {
                        val iban = when (ibanValue) {
                            is BundlingCashbackClaimViewModel.State.IbanValue.Editable -> Iban(ibanValue.value)
                            is BundlingCashbackClaimViewModel.State.IbanValue.Saved -> Iban(ibanValue.value)
                        }
                        val bankTransfer = BundlingCashbackPayoutMethod.BankTransfer(claimedAmount, iban)
                        // A saved IBAN is never saved again, so only an editable value carries the
                        // user's save choice.
                        val isSaveRequested = when (ibanValue) {
                            is BundlingCashbackClaimViewModel.State.IbanValue.Editable -> ibanValue.isSaveRequested
                            is BundlingCashbackClaimViewModel.State.IbanValue.Saved -> false
                        }
                        bundlingCashbackClaimer.claimCashback(bankTransfer, isSaveRequested)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
