/*
 * Back-button handler that closes the detail screen through the view model's controller.
 */
package sk.o2.mojeo2.velsario.ui.detail

internal class CloseDetailAction(private val viewModel: VelsaRioDetailViewModel) :
    () -> Unit {
  override fun invoke() {
    viewModel.controller.close()
  }
}
