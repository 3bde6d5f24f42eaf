/*
 * Reacts to claimer events on the view model's controller. A voucher or bank transfer success
 * pushes a success dialog onto the router, with a tag for each payout method and the claim
 * controller as its target. The tag lets a repeated event find the dialog already on the back
 * stack. Claim errors and IBAN delete errors are both mapped to error details and shown by the
 * controller.
 */
package sk.o2.mojeo2.bundling.cashback.claim

import kotlinx.coroutines.flow.FlowCollector
import sk.o2.conductor.util.buildTransaction
import sk.o2.mojeo2.bundling.BundlingCashbackClaimer
import sk.o2.mojeo2.bundling.cashback.claim.error.toCashbackErrorDetails
import sk.o2.mojeo2.bundling.cashback.claim.success.CashbackClaimSuccessDialogController
import sk.o2.mojeo2.bundling.cashback.claim.success.CashbackClaimSuccessPayoutMethod

internal class BundlingCashbackClaimViewModelSetup4Collector(
    val viewModel: BundlingCashbackClaimViewModel
) : FlowCollector<BundlingCashbackClaimer.Event> {

    override suspend fun emit(value: BundlingCashbackClaimer.Event) {
        val bundlingCashbackClaimController = viewModel.controller
        when (value) {
            is BundlingCashbackClaimer.Event.CashbackClaimEvent.Success.Voucher -> {
                val router = bundlingCashbackClaimController.router
                // Show the success dialog only if it is not already on the back stack.
                if (router.backstack.none { it.tag() == "bundling_cashback_claim_by_voucher_success" }) {
                    val cashbackClaimSuccessDialogController = CashbackClaimSuccessDialogController(CashbackClaimSuccessPayoutMethod.VOUCHER)
                    cashbackClaimSuccessDialogController.targetController = bundlingCashbackClaimController
                    router.pushController(cashbackClaimSuccessDialogController.buildTransaction("bundling_cashback_claim_by_voucher_success"))
                }
            }
            is BundlingCashbackClaimer.Event.CashbackClaimEvent.Success.BankTransfer -> {
                val router = bundlingCashbackClaimController.router
                // This case checks its own tag, so a voucher dialog on the back stack doesn't
                // block this one.
                if (router.backstack.none { it.tag() == "bundling_cashback_claim_by_bank_transfer_success" }) {
                    // Bank transfer success is shown with the CREDIT payout method in the dialog.
                    val cashbackClaimSuccessDialogController = CashbackClaimSuccessDialogController(CashbackClaimSuccessPayoutMethod.CREDIT)
                    cashbackClaimSuccessDialogController.targetController = bundlingCashbackClaimController
                    router.pushController(cashbackClaimSuccessDialogController.buildTransaction("bundling_cashback_claim_by_bank_transfer_success"))
                }
            }
            is BundlingCashbackClaimer.Event.CashbackClaimEvent.Error -> {
                bundlingCashbackClaimController.showError(value.throwable.toCashbackErrorDetails())
            }
            // A successful IBAN delete needs no dialog or message here.
            BundlingCashbackClaimer.Event.DeleteIbanEvent.Success -> Unit
            is BundlingCashbackClaimer.Event.DeleteIbanEvent.Error -> {
                bundlingCashbackClaimController.showError(value.throwable.toCashbackErrorDetails())
            }
        }
    }
}
