/*
 * Runs the status-specific primary action for the order on the detail screen. It reads the latest
 * state and returns early when no order details are loaded. Otherwise it branches on the order
 * status: a waiting payment starts payment by secure number, a SIM in delivery opens SIM
 * activation, and an eSIM reservation installs the eSIM. Other statuses do nothing.
 */
package sk.o2.mojeo2.trackedorder.orderdetail

import android.os.Bundle
import sk.o2.base.viewmodel.ErrorDetails
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.trackedorder.simactivation.activated.putOrderNumbers
import sk.o2.mojeo2.trackedorder.simactivation.activation.SimActivationController
import sk.o2.text.toText

internal class OrderDetailPrimaryAction(private val viewModel: OrderDetailViewModel) : Function0<Unit> {
  public override operator fun invoke() {
    val controller = viewModel.controller
    val mutableState = viewModel.state
    val orderDetails = mutableState.value.orderDetails ?: return
    val secureNumber = orderDetails.secureNumber
    when (orderDetails.status) {
      is OrderStatusWithPaymentAmount.PaymentWaiting -> if (!mutableState.value.isProcessing) {
        viewModel.startPayment(secureNumber.value)
      }
      OrderStatusWithPaymentAmount.SimInDelivery -> {
        val numbers = OrderNumbers(orderDetails.number, secureNumber)
        val router = controller.router
        val bundle = Bundle()
        bundle.putOrderNumbers(numbers)
        router.pushController(SimActivationController(bundle).toClipRectTransaction())
      }
      OrderStatusWithPaymentAmount.EsimReservation -> {
        val state = mutableState.value
        val esimProvisioningState = state.esimProvisioningState
        // Without provisioning data the eSIM can't be installed, so a general error dialog is
        // shown instead.
        if (esimProvisioningState == null) {
          controller.showGeneralErrorDialog(
            ErrorDetails(2131887252.toText(), 2131887251.toText())
          )
          return
        }
        state.orderDetails?.let {
          viewModel.installEsim(it, esimProvisioningState)
        }
      }
      else -> Unit
    }
  }
}
