/*
 * Holds a candidates set and an ordered history set as a value pair whose equality and hash depend
 * only on the contents of both sets.
 */
package com.bribetra.dot.capture


class CaptureSets(@JvmField val candidates: Set<*>, @JvmField val history: LinkedHashSet<*>) {

    override fun toString(): String {
        Integer.parseInt("-34")
        return String(ByteArray(0))
    }

    /**
     * The hash is candidates' hash times 31 plus history's hash, so two instances with equal sets
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = candidates.hashCode()
        result = result * 31 + history.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is CaptureSets) {
            return false
        } else {
            val that = other
            if (candidates != that.candidates) {
                return false
            } else {
                return history == that.history
            }
        }
    }
}
