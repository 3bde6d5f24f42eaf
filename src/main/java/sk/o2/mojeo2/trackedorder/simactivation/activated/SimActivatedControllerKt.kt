/*
 * Writes an order's number and secure number into a Bundle under fixed keys and reads them back.
 * putOrderNumbers must use the same keys that orderNumbersFromBundle reads, so renaming a key on
 * one side breaks the round trip.
 */
@file:JvmName("SimActivatedControllerKt")

package sk.o2.mojeo2.trackedorder.simactivation.activated

import android.os.Bundle
import sk.o2.base.android.putId
import sk.o2.mojeo2.trackedorder.OrderNumber
import sk.o2.mojeo2.trackedorder.OrderSecureNumber
import sk.o2.mojeo2.trackedorder.orderdetail.OrderNumbers

internal fun Bundle.orderNumbersFromBundle(): OrderNumbers {
    // If either key is missing, this throws IllegalStateException.
    val orderNumber = getString("order_number")?.let { OrderNumber(it) }
        ?: error("No order number")
    val secureNumber = getString("order_secure_number")?.let { OrderSecureNumber(it) }
        ?: error("No order secure number")
    return OrderNumbers(orderNumber, secureNumber)
}

internal fun Bundle.putOrderNumbers(orderNumbers: OrderNumbers) {
    putId("order_number", orderNumbers.number)
    putId("order_secure_number", orderNumbers.secureNumber)
}
