/*
 * Forwards the delete click to the model only when a saved IBAN is shown. With an editable IBAN it
 * does nothing.
 */
package sk.o2.mojeo2.bundling.cashback.claim

class RefreshSavedIbanAction(private val model: BundlingCashbackClaimViewModel) : () -> Unit {
  override fun invoke() {
    val state = model.state.value
    val oldIbanValue = state.ibanValue
    if (oldIbanValue is BundlingCashbackClaimViewModel.State.IbanValue.Saved) {
      model.onDeleteSavedIbanClick()
    }
  }
}
