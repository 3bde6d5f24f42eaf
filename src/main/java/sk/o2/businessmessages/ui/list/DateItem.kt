package sk.o2.businessmessages.ui.list

/**
 * Day header above that day's messages; [date] is the start of the day in Bratislava, in epoch
 * milliseconds.
 */
internal data class DateItem(val date: Long) : Item()
