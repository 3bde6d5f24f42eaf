package sk.o2.mojeo2.ratedevents

/**
 * Heading of one day in the events list; [date] is the timestamp (epoch millis) of that day's
 * first listed event.
 */
data class DateItem(val date: Long) : Item()
