/*
 * Wraps a non-empty promotion item id string, so that ids compare, hash and print by that string
 * alone.
 */
package sk.o2.mojeo2.promotion

import sk.o2.base.Id

class PromotionItemId(
    override val value: String,
) : Id {
    init {
        require(value.isNotEmpty()) { "Invalid promo code id '$value'" }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class check means a subclass instance with the same value is never equal.
        if (other == null || this::class != other::class) return false

        other as PromotionItemId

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
