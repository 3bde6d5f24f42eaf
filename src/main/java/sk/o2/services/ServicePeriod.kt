package sk.o2.services

/**
 * Charge period of a service; stored by name.
 */
enum class ServicePeriod {
    HOUR,
    DAY,
    DAY_IF_USED,
    WEEK,
    FOUR_WEEKS,
    MONTH,
    PER_USE,
    NONE,
}
