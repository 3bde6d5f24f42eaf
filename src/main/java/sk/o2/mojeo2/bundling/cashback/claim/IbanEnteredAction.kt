/*
 * Stores typed IBAN text in the editable value, keeping its validator status, then asks the model
 * to validate the same text. While a saved IBAN is shown, input is ignored.
 */
package sk.o2.mojeo2.bundling.cashback.claim

class IbanEnteredAction(private val model: BundlingCashbackClaimViewModel) : (String) -> Unit {
  override fun invoke(p1: String) {
    onIbanEntered(p1)
  }

  private fun onIbanEntered(iban: String) {
    val newIbanValue = when (val oldIbanValue = model.state.value.ibanValue) {
      is BundlingCashbackClaimViewModel.State.IbanValue.Editable -> oldIbanValue.copy(value = iban)

      is BundlingCashbackClaimViewModel.State.IbanValue.Saved -> return
    }

    model.updateState { copy(ibanValue = newIbanValue) }
    model.validateIban(iban)
  }
}
