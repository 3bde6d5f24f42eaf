/*
 * Joins the non-null list items with a separator, dropping nulls first.
 */
package sk.o2.mojeo2.base.utils

fun joinItems(separator: String, items: List<String?>): String =
    items.filterNotNull().joinToString(separator = separator)
