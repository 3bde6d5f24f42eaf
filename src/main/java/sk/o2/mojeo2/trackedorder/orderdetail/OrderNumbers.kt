/*
 * Pairs an order's number with its secure number, without any status.
 */
package sk.o2.mojeo2.trackedorder.orderdetail

import sk.o2.mojeo2.trackedorder.OrderNumber
import sk.o2.mojeo2.trackedorder.OrderSecureNumber

data class OrderNumbers(
    val number: OrderNumber,
    val secureNumber: OrderSecureNumber
)
