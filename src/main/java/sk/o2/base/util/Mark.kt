package sk.o2.base.util

/**
 * Empty interface shared by the list item marks.
 */
internal interface Mark
