/*
 * Passes a chosen amount to AmountUpdater and stores its result, cast back to State, in the view
 * model.
 */
package sk.o2.mojeo2.payment.creditselection

internal class AmountChangedAction(
    private val viewModel: CreditSelectionViewModel
) : (Double) -> Unit {
  override fun invoke(value: Double) {
    viewModel.updateState { AmountUpdater(value, 0)(this) as CreditSelectionViewModel.State }
  }
}
