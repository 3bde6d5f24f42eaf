package sk.o2.mojeo2.promotion

/**
 * The weekday on which the subscriber's scratch cards are renewed, as the complex reports it.
 */
enum class ScratchCardRefreshDay {
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FRIDAY,
}
