/*
 * Adds 5.0 to the selected amount without a check; the plus button enforces maxAmount.
 */
package sk.o2.mojeo2.bundling.cashback.claim

class FirstUpdateAction(private val model: BundlingCashbackClaimViewModel) : () -> Unit {
  override fun invoke() {
    model.updateState { copy(selectedCashbackAmount = selectedCashbackAmount + 5.0) }
  }
}
