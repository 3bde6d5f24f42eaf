package sk.o2.callblocker.ui.list

/**
 * Header of one day in the list; timestamp is that day's midnight in epoch milliseconds.
 */
data class DateItem(val timestamp: Long) : Item()
