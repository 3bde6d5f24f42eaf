package sk.o2.base.util

/**
 * Holds a title and message pair, compared by value as a data class.
 */
data class ErrorDetails(val title: String, val message: String)
