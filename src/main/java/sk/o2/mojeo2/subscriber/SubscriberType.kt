package sk.o2.mojeo2.subscriber

/**
 * Stored by name in the subscriber table.
 */
enum class SubscriberType {
    PREPAID,
    POSTPAID,
}
