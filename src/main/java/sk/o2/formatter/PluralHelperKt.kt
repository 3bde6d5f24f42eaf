/*
 * Sorts a count into plural classes: 1 is ONE, 2 to 4 are TWO, and 0 or 5 upward are OTHER.
 */
package sk.o2.formatter

fun Long.plural(): Plural {
    return when {
        this == 0L -> Plural.OTHER
        this == 1L -> Plural.ONE
        this < 5L -> Plural.TWO
        else -> Plural.OTHER
    }
}
