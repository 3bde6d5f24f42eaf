package sk.o2.mojeo2.ratedevents

/**
 * Heading of one day in the events list; [date] is the start of that day in epoch millis.
 */
data class DateItem(val date: Long) : Item()
