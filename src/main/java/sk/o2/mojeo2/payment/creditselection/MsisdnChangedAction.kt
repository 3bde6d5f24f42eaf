/*
 * Passes typed number text to the view model, flagged as not from a suggestion.
 */
package sk.o2.mojeo2.payment.creditselection

internal class MsisdnChangedAction(
    private val viewModel: CreditSelectionViewModel
) : (String) -> Unit {
  override fun invoke(value: String) {
    viewModel.onMsisdnChanged(value, isFromSuggestion = false)
  }
}
