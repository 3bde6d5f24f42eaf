/*
 * A thirty-day month in milliseconds, 2,592,000,000, used to turn month counts into durations.
 */
package sk.o2.businessmessages

internal const val MONTH_IN_MILLIS = 1000L * 60 * 60 * 24 * 30
