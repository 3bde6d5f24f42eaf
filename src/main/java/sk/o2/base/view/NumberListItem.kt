package sk.o2.base.view

/**
 * Carries a single item's number as a Mark.
 */
internal class NumberListItem(val number: Int) : Mark
