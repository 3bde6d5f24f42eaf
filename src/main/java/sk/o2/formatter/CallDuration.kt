/*
 * Holds a whole-minute count with its unit text, printed as "minutes unit".
 */
package sk.o2.formatter

data class CallDuration(val minutes: Long, val unit: String) {
    override fun toString(): String {
        return "$minutes $unit"
    }
}
