/*
 * Sets only the payout method, leaving the amount and any entered or saved IBAN as they were.
 */
package sk.o2.mojeo2.bundling.cashback.claim

class PayoutMethodSelectedAction(private val model: BundlingCashbackClaimViewModel) :
    (BundlingCashbackClaimViewModel.State.PayoutMethod) -> Unit {
  override fun invoke(method: BundlingCashbackClaimViewModel.State.PayoutMethod) {
    model.updateState { copy(payoutMethod = method) }
  }
}
