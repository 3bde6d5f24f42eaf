package sk.o2.mojeo2.ratedevents

/**
 * The period the rated events are shown for ([selection]) within the period that can be chosen
 * ([total]); all bounds are epoch millis.
 */
data class CalendarRange(
    val selection: Selection,
    val total: Total,
) {
    data class Selection(val start: Long, val end: Long)

    data class Total(val start: Long, val end: Long)
}
