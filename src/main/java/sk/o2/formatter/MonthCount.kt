/*
 * Stateless class: every instance equals any other, hashes to zero and prints one fixed text.
 */
package sk.o2.formatter

class MonthCount {
    override fun toString(): String {
        return "0 null"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MonthCount) return false
        return true
    }

    override fun hashCode(): Int {
        return 0
    }
}
