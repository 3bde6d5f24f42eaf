package sk.o2.base.view

/**
 * Carries a single item's number as a Mark and is visible only inside this file.
 */
private class NumberListItem(val number: Int) : Mark
