package sk.o2.mojeo2.base

/**
 * Pages of the usage detail, in the order the pager shows them.
 */
enum class UsageDetailTab {
    DATA,
    CALL,
    SMS,
    OTC,
}
