package sk.o2.mojeo2.businessmessages.list

/**
 * Day header above that day's messages; [date] is the start of the day in Bratislava, in epoch
 * milliseconds. Adds the date so each header's type differs.
 */
internal data class DateItem(val date: Long) : Item("DateItem $date")
