/*
 * Wraps a native payment token string as an Id with value equality. An empty string is rejected at
 * construction with IllegalArgumentException, and toString prints the bare token.
 */
package sk.o2.payment.model

import sk.o2.base.Id

public class NativePaymentToken(override val value: String) : Id {
    init {
        require(value.isNotEmpty()) { "Invalid native payment token '$value'" }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NativePaymentToken) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return value
    }
}
