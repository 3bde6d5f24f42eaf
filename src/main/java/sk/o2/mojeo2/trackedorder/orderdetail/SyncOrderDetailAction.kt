/*
 * Asks the view model to sync the order detail when invoked.
 */
package sk.o2.mojeo2.trackedorder.orderdetail

internal class SyncOrderDetailAction(private val viewModel: OrderDetailViewModel) : Function0<Unit> {
  public override operator fun invoke() {
    viewModel.syncOrderDetail()
  }
}
