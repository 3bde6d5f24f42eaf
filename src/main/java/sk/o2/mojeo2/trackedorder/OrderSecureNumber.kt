/*
 * Wraps a tracked order's secure number as a serializable inline Id that rejects empty strings.
 */
package sk.o2.mojeo2.trackedorder

import kotlinx.serialization.Serializable
import sk.o2.base.Id

@JvmInline
@Serializable
public value class OrderSecureNumber(
    public override val value: String,
) : Id {
    init {
        require(value.isNotEmpty()) { "Invalid order secure number '$value'" }
    }
}
