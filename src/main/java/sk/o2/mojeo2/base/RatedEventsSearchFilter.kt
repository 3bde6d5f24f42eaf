package sk.o2.mojeo2.base

/**
 * Categories that the rated-events search can be narrowed to; one chip each, in this order.
 */
enum class RatedEventsSearchFilter {
    CALLS,
    MESSAGES,
    DATA,
    OTHER,
    PAID,
    ;

    companion object {
        /**
         * Every event category, without the PAID narrowing.
         */
        val DEFAULTS = listOf(CALLS, MESSAGES, DATA, OTHER)
    }
}
