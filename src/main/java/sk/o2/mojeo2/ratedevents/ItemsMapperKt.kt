package sk.o2.mojeo2.ratedevents

import java.time.Instant
import java.time.LocalDate
import sk.o2.timestamp.bratislavaZone

/**
 * Puts a [DateItem] before each run of events from the same day (Bratislava time), keeping the
 * events' order; the heading carries the timestamp of the run's first event. Only adjacent events
 * are compared, so unsorted input can repeat a day's heading.
 */
fun List<EventItem>.toDatedItems(): List<Item> = buildList {
    var lastDay: LocalDate? = null
    for (item in this@toDatedItems) {
        val day = Instant.ofEpochMilli(item.event.timestamp).atZone(bratislavaZone).toLocalDate()
        if (day != lastDay) {
            add(DateItem(item.event.timestamp))
            lastDay = day
        }
        add(item)
    }
}
