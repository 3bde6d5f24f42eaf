/*
 * Applies AmountAdjuster with argument 0 and the current limits; it does nothing while
 * amountMinMax is null.
 */
package sk.o2.mojeo2.payment.creditselection

internal class MinusAmountAction(
    private val viewModel: CreditSelectionViewModel
) : () -> Unit {
  override fun invoke() {
    viewModel.state.value.amountMinMax?.let { limits ->
      viewModel.updateState(AmountAdjuster(limits, 0))
    }
  }
}
