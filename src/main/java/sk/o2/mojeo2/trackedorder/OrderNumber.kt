/*
 * Wraps an order number string as a serializable Id that rejects empty values.
 */
package sk.o2.mojeo2.trackedorder

import kotlinx.serialization.Serializable
import sk.o2.base.Id

@JvmInline @Serializable public value class OrderNumber(override val value: String) : Id {
    init {
        require(value.length > 0) { "Invalid order number '$value'" }
    }
}
