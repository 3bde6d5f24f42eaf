/*
 * Handles the confirm tap. It reads the current state once and re-checks that the selected payout
 * method has usable details. It then pushes the claim confirmation screen with the amount and
 * payout details, making this screen its target controller.
 */
package sk.o2.mojeo2.bundling.cashback.claim

import sk.o2.base.value.Iban
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.bundling.cashback.claim.BundlingCashbackClaimViewModel.State.PayoutMethod
import sk.o2.mojeo2.bundling.cashback.claim.confirmation.CashbackClaimConfirmationController
import sk.o2.validation.ValidatorStatus

class ConfirmClaimAction(private val model: BundlingCashbackClaimViewModel) : () -> Unit {
  override fun invoke() {
    val controller = model.controller
    val state = model.state.value
    val payoutMethod = state.payoutMethod
    val selectedCashbackAmount = state.selectedCashbackAmount
    val ibanValue = state.ibanValue

    val ibanValid = when (payoutMethod) {
      PayoutMethod.VOUCHER -> true
      PayoutMethod.IBAN -> when (ibanValue) {
        is BundlingCashbackClaimViewModel.State.IbanValue.Editable -> ibanValue.validatorStatus == ValidatorStatus.Valid
        is BundlingCashbackClaimViewModel.State.IbanValue.Saved -> true
      }
    }

    // An editable IBAN that has not passed validation stops here silently, and no navigation
    // happens.
    if (ibanValid.not()) return

    when (payoutMethod) {
      PayoutMethod.VOUCHER -> {
        // Voucher payouts send no payout details and never ask to save an IBAN.
        val nextController = CashbackClaimConfirmationController(selectedCashbackAmount, payoutDetails = null, saveIban = false)
        nextController.setTargetController(controller)
        controller.router.pushController(nextController.toClipRectTransaction())
      }
      PayoutMethod.IBAN -> {
        val ibanString: String = when (ibanValue) {
          is BundlingCashbackClaimViewModel.State.IbanValue.Editable -> {
            // An Iban is built from the entered text and then discarded; the raw string is what
            // gets passed on.
            ibanValue.value.also { Iban(it) }
          }
          is BundlingCashbackClaimViewModel.State.IbanValue.Saved -> ibanValue.value
        }
        // saveIban is true only for a newly typed IBAN. A saved IBAN is passed on as it is,
        // without asking to save it again.
        val nextController = CashbackClaimConfirmationController(
          selectedCashbackAmount,
          payoutDetails = ibanString,
          saveIban = ibanValue is BundlingCashbackClaimViewModel.State.IbanValue.Editable
        )
        nextController.setTargetController(controller)
        controller.router.pushController(nextController.toClipRectTransaction())
      }
    }
  }
}
