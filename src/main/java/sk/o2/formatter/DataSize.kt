/*
 * Holds a formatted number and its unit, printed as "value unit".
 */
package sk.o2.formatter

data class DataSize(val value: String, val unit: String) {
    override fun toString(): String {
        return "$value $unit"
    }
}
