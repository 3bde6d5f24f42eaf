/*
 * Extension helpers that store the successful-payments count as a Long under a single fixed key.
 * They convert to and from Int.
 */
@file:JvmName("PaymentSuccessCounterImplKt")

package sk.o2.payment.successcounter

import sk.o2.keyvaluestore.KeyValueStore

/**
 * Both the getter and the setter use this one key.
 */
private const val KEY_COUNT_OF_SUCCESSFUL_PAYMENTS = "count_of_successful_payments"

/**
 * Reads the stored Long and narrows it to Int with toInt().
 */
internal fun KeyValueStore.getCountOfSuccessfulPayments(): Int {
    return getLong(KEY_COUNT_OF_SUCCESSFUL_PAYMENTS).toInt()
}

/**
 * Widens the count to Long before storing it.
 */
internal fun KeyValueStore.setCountOfSuccessfulPayments(count: Int) {
    // putLong takes the value first and the key second.
    putLong(count.toLong(), KEY_COUNT_OF_SUCCESSFUL_PAYMENTS)
}
