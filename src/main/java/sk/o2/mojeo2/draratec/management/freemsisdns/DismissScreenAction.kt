/*
 * Closes the screen by popping the view model's controller from that controller's own router.
 */
package sk.o2.mojeo2.draratec.management.freemsisdns

private class DismissScreenAction(
  private val viewModel: DraraTecManageFreeMsisdnsViewModel
) : () -> Unit {

  override fun invoke() {
    val navigator = viewModel.controller
    navigator.router.popController(navigator)
  }

}
