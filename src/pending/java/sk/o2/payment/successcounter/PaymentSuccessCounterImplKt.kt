@file:JvmName("PaymentSuccessCounterImplKt")

package sk.o2.payment.successcounter

import sk.o2.keyvaluestore.KeyValueStore

/**
 * Getter and setter share this one key, so a read sees the last value written.
 */
private const val KEY_COUNT_OF_SUCCESSFUL_PAYMENTS = "count_of_successful_payments"

internal fun KeyValueStore.getCountOfSuccessfulPayments(): Int {
    return getInt(KEY_COUNT_OF_SUCCESSFUL_PAYMENTS)
}

internal fun KeyValueStore.setCountOfSuccessfulPayments(count: Int) {
    // setInt takes the value first and the key second.
    setInt(count, KEY_COUNT_OF_SUCCESSFUL_PAYMENTS)
}
