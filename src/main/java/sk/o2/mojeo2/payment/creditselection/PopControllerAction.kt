/*
 * Pops the view model's own controller off its router, closing this screen.
 */
package sk.o2.mojeo2.payment.creditselection

internal class PopControllerAction(
    private val viewModel: CreditSelectionViewModel
) : () -> Unit {
  override fun invoke() {
    viewModel.controller.run { router.popController(this) }
  }
}
