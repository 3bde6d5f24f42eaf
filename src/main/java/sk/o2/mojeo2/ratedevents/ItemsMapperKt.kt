package sk.o2.mojeo2.ratedevents

import java.time.Instant
import sk.o2.timestamp.bratislavaZone

/**
 * Puts a [DateItem] before the first event of each day (Bratislava time), keeping the events'
 * order, so events of one day sit under one heading.
 */
fun List<EventItem>.toDatedItems(): List<Item> = buildList {
    var lastDay: Long? = null
    for (item in this@toDatedItems) {
        val day = Instant.ofEpochMilli(item.event.timestamp)
            .atZone(bratislavaZone)
            .toLocalDate()
            .atStartOfDay(bratislavaZone)
            .toInstant()
            .toEpochMilli()
        if (day != lastDay) {
            add(DateItem(day))
            lastDay = day
        }
        add(item)
    }
}
