/*
 * Models an order's status as a closed set of cases in which only PaymentWaiting carries data, its
 * payment amount, so a when over it must cover every case to be exhaustive.
 */
package sk.o2.mojeo2.trackedorder.orderdetail

import sk.o2.mojeo2.payment.order.PaymentAmount

sealed class OrderStatusWithPaymentAmount {
    data object Processing : OrderStatusWithPaymentAmount()

    data class PaymentWaiting(
        val paymentAmount: PaymentAmount,
    ) : OrderStatusWithPaymentAmount()

    data object SimInDelivery : OrderStatusWithPaymentAmount()

    data object EsimReservation : OrderStatusWithPaymentAmount()

    data object MsisdnPortInInProgress : OrderStatusWithPaymentAmount()

    data object Finished : OrderStatusWithPaymentAmount()

    data object Cancelled : OrderStatusWithPaymentAmount()
}
