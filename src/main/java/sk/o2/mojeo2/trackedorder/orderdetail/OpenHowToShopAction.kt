/*
 * Opens the state's how-to-shop URL through the intent helper, with the order's secure number
 * added.
 */
package sk.o2.mojeo2.trackedorder.orderdetail

import sk.o2.intent.openUrl
import sk.o2.mojeo2.trackedorder.addOrderSecureNumber

internal class OpenHowToShopAction(private val viewModel: OrderDetailViewModel) : Function0<Unit> {
  public override operator fun invoke() {
    val state = viewModel.state.value
    // Nothing opens unless both the URL and the order details are present.
    state.howToShopUrl?.let { orderUrl ->
      state.orderDetails?.let { orderDetails ->
        viewModel.intentHelper.openUrl(orderUrl.addOrderSecureNumber(orderDetails.secureNumber.value))
      }
    }
  }
}
