/*
 * Subtracts 5.0 without a check; the minus button turns off at 5.0 or below.
 */
package sk.o2.mojeo2.bundling.cashback.claim

class SecondUpdateAction(private val model: BundlingCashbackClaimViewModel) : () -> Unit {
  override fun invoke() {
    model.updateState { copy(selectedCashbackAmount = selectedCashbackAmount - 5.0) }
  }
}
