/*
 * Wraps a single string value in its own distinct data-class type.
 */
package sk.o2.stories

data class StoriesKey(val value: String)
