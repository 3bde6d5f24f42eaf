/*
 * Loads an order's details from the remote API, maps the raw status to
 * OrderStatusWithPaymentAmount, and stops tracking the order locally once it is finished or
 * cancelled. fetchOrderDetails only moves the work to the IO dispatcher; doFetchOrderDetails runs
 * the API call, the checks, the status mapping and the DAO removal in that order.
 */
package sk.o2.mojeo2.trackedorder.orderdetail

import dev.zacsweers.metro.Inject
import kotlinx.coroutines.withContext
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.payment.order.resolve
import sk.o2.mojeo2.trackedorder.OrderNumber
import sk.o2.mojeo2.trackedorder.OrderSecureNumber
import sk.o2.mojeo2.trackedorder.OrderStatus
import sk.o2.mojeo2.trackedorder.TrackedOrder
import sk.o2.mojeo2.trackedorder.TrackedOrderDaoImpl
import sk.o2.mojeo2.trackedorder.orderdetail.remote.OrderDetailApiClient
import sk.o2.mojeo2.trackedorder.toOrderStatus

@Inject
class OrderDetailRepository(
    private val dispatcherProvider: DispatcherProviderImpl,
    private val apiClient: OrderDetailApiClient,
    private val trackedOrderDao: TrackedOrderDaoImpl,
) {
    /**
     * Runs on dispatcherProvider.io, so both the network call and the DAO removal stay off the
     * caller's thread.
     */
    suspend fun fetchOrderDetails(
        tracked: TrackedOrder,
        forceLocalRefresh: Boolean
    ): OrderDetails = withContext(dispatcherProvider.io) {
        doFetchOrderDetails(tracked, forceLocalRefresh)
    }

    private suspend fun doFetchOrderDetails(
        tracked: TrackedOrder,
        forceLocalRefresh: Boolean
    ): OrderDetails {
        val response = apiClient.orderDetail(secureOrderNumber = tracked.secureNumber.value)
        // Any other sourceSystem makes check throw IllegalStateException, so no details are
        // returned and tracking is left untouched.
        check(response.sourceSystem == "ESHOP_MA") { "Source system is not ESHOP_MA" }
        // Example: forceLocalRefresh false with isPaymentSuccessfulHint true still gives true;
        // only both false keeps PAYMENT_WAITING as reported.
        val trackedProcessing = if (forceLocalRefresh) true else tracked.isPaymentSuccessfulHint
        // An order known to be processing is not reported as waiting for payment
        var status = response.orderStatus
            .toOrderStatus()
            .let {
                when {
                    it == OrderStatus.PAYMENT_WAITING && trackedProcessing -> OrderStatus.PROCESSING
                    else -> it
                }
            }
        val statusWithPaymentAmount = when (status) {
            OrderStatus.PAYMENT_WAITING -> {
                // Only PAYMENT_WAITING needs oneTimePriceTotal; a null here throws, while the
                // other statuses ignore the price fields.
                val oneTimePrice = checkNotNull(response.oneTimePriceTotal) {
                    "No oneTimePriceTotal when in PAYMENT_WAITING"
                }
                // resolve combines the total with paymentCardVerificationAmount; a null result
                // makes error throw instead of building PaymentWaiting.
                val paymentAmount = resolve(oneTimePrice, response.paymentCardVerificationAmount)
                    ?: error("Cannot resolve PaymentAmount, either oneTimePriceTotal or paymentCardVerificationAmount has to be > 0")
                OrderStatusWithPaymentAmount.PaymentWaiting(paymentAmount)
            }

            OrderStatus.SIM_IN_DELIVERY -> OrderStatusWithPaymentAmount.SimInDelivery
            OrderStatus.ESIM_RESERVATION -> OrderStatusWithPaymentAmount.EsimReservation
            OrderStatus.MSISDN_PORT_IN_IN_PROGRESS -> OrderStatusWithPaymentAmount.MsisdnPortInInProgress
            OrderStatus.PROCESSING -> OrderStatusWithPaymentAmount.Processing
            OrderStatus.FINISHED -> OrderStatusWithPaymentAmount.Finished
            OrderStatus.CANCELLED -> OrderStatusWithPaymentAmount.Cancelled
        }

        val details = OrderDetails(
            number = OrderNumber(response.orderNumber),
            secureNumber = OrderSecureNumber(response.orderSecureNumber),
            status = statusWithPaymentAmount
        )

        when (statusWithPaymentAmount) {
            // Closed orders are no longer tracked
            is OrderStatusWithPaymentAmount.Cancelled,
            is OrderStatusWithPaymentAmount.Finished -> {
                // The removal uses the secure number of the passed-in TrackedOrder, not the one in
                // the response; every other status keeps the tracked entry.
                trackedOrderDao.removeBySecureNumber(tracked.secureNumber)
            }

            is OrderStatusWithPaymentAmount.PaymentWaiting,
            OrderStatusWithPaymentAmount.SimInDelivery,
            OrderStatusWithPaymentAmount.MsisdnPortInInProgress,
            OrderStatusWithPaymentAmount.Processing,
            OrderStatusWithPaymentAmount.EsimReservation -> {
            }
        }

        return details
    }
}
