/*
 * Turns raw backend order status strings into the smaller set of states the order detail shows,
 * folding unknown strings into PROCESSING.
 */
package sk.o2.mojeo2.trackedorder

/**
 * Matching is exact and case-sensitive, so "cancelled" or any unlisted value such as "NEW" yields
 * PROCESSING; two raw values each collapse into CANCELLED and PAYMENT_WAITING.
 */
public fun String.toOrderStatus(): OrderStatus {
    return when (this) {
        "IN_DELIVERY" -> OrderStatus.SIM_IN_DELIVERY
        "ESIM_RESERVATION" -> OrderStatus.ESIM_RESERVATION
        "WAITING_FOR_MNP" -> OrderStatus.MSISDN_PORT_IN_IN_PROGRESS
        "FINISHED_IN_BACKENDS" -> OrderStatus.FINISHED
        "CANCELLED", "EXPIRED" -> OrderStatus.CANCELLED
        "PAYMENT_WAITING_FOR_CUSTOMER", "PAYMENT_FAILED" -> OrderStatus.PAYMENT_WAITING
        else -> OrderStatus.PROCESSING
    }
}

/**
 * The state of a tracked order as the order detail shows it.
 */
public enum class OrderStatus {
    PAYMENT_WAITING,
    SIM_IN_DELIVERY,
    ESIM_RESERVATION,
    MSISDN_PORT_IN_IN_PROGRESS,
    PROCESSING,
    FINISHED,
    CANCELLED,
}
