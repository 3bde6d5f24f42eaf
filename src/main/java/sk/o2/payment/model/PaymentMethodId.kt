/*
 * Wraps a non-empty payment method id string with value equality. kotlinx.serialization handles it
 * through PaymentMethodIdSerializer instead of a generated serializer, and toString yields the
 * bare id.
 */
package sk.o2.payment.model

import kotlinx.serialization.Serializable
import sk.o2.base.Id

@Serializable(with = PaymentMethodIdSerializer::class)
public class PaymentMethodId(override val value: String) : Id {
    init {
        require(value.isNotEmpty()) { "Invalid payment method id '$value'" }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentMethodId) return false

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
