/*
 * Holds a title and message pair that is compared by value.
 */
package sk.o2.base.viewmodel

public data class ErrorDetails(val title: String, val message: String)
