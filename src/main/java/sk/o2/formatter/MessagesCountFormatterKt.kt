/*
 * Returns the count from MessagesCountFormatter as one "count unit" string.
 */
package sk.o2.formatter

fun formatMessagesCount(value: Long): String {
    return MessagesCountFormatter.format(value).toString()
}
