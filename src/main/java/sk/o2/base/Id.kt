package sk.o2.base

/**
 * A value identified by its string form, stored and sent as [value].
 */
interface Id {
    val value: String
}
