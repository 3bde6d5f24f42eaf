/*
 * Holds one key and value string pair for activateService, with value-based equality, so two
 * params with the same key and value compare equal and hash alike.
 */
package sk.o2.services

class ServiceParam(val key: String, val value: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ServiceParam) return false
        if (key != other.key) return false
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        // With the usual multiplier of 31, swapping key and value usually changes the hash.
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        return "ServiceParam(key=$key, value=$value)"
    }
}
