/*
 * Holds the Long id and the gateway Url for a card registration. Equality and hashing cover both
 * fields, and toString lists them.
 */
package sk.o2.payment.model

import sk.o2.url.Url

public class RegisterCardInfo(public val id: Long, public val gatewayUrl: Url) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RegisterCardInfo) return false

        if (id != other.id) return false
        if (gatewayUrl != other.gatewayUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + gatewayUrl.hashCode()
        return result
    }

    override fun toString(): String {
        return "RegisterCardInfo(id=$id, gatewayUrl=$gatewayUrl)"
    }
}
