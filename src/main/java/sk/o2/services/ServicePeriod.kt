package sk.o2.services

/**
 * Charge period of a service; stored by name. Declared in the order formatPriceWithPeriod reads
 * by ordinal: monthly, weekly, yearly, daily, one-off, every two weeks, then two with no label. No
 * period is yearly or two-weekly, so DAY_IF_USED and FOUR_WEEKS hold those two places.
 */
enum class ServicePeriod {
    MONTH,
    WEEK,
    DAY_IF_USED,
    DAY,
    PER_USE,
    FOUR_WEEKS,
    HOUR,
    NONE,
}
