package sk.o2.mojeo2.subscriber

/**
 * Stored by name in the subscriber table; null for a residential subscriber.
 */
enum class BusinessType {
    ENTREPRENEUR,
    COMPANY,
}
