/*
 * Pairs an order's two identifiers with its mapped status, as OrderDetailRepository returns it.
 */
package sk.o2.mojeo2.trackedorder.orderdetail

import sk.o2.mojeo2.trackedorder.OrderNumber
import sk.o2.mojeo2.trackedorder.OrderSecureNumber

data class OrderDetails(
    val number: OrderNumber,
    val secureNumber: OrderSecureNumber,
    val status: OrderStatusWithPaymentAmount
)
