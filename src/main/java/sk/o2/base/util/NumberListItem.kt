package sk.o2.base.util

/**
 * Zero-length span mark holding the number its ordered item shows.
 */
internal class NumberListItem(val number: Int) : Mark
