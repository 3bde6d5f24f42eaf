/*
 * Holds a message count with its unit text, printed as "count unit".
 */
package sk.o2.formatter

data class MessagesCount(val count: Long, val unit: String) {
    override fun toString(): String {
        return "$count $unit"
    }
}
