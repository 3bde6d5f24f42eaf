/*
 * Removes the order detail controller from its router, closing the screen when invoked.
 */
package sk.o2.mojeo2.trackedorder.orderdetail

internal class CloseOrderDetailAction(private val viewModel: OrderDetailViewModel) : Function0<Unit> {
  public override operator fun invoke() {
    val controller = viewModel.controller
    controller.router.popController(controller)
  }
}
