/*
 * Wraps a non-empty string as a serializable identifier that is compared by its value alone.
 */
package sk.o2.mojeo2.bundling

import kotlinx.serialization.Serializable

import sk.o2.base.Id

@Serializable(with = BundlingBenefitProductIdSerializer::class)
class BundlingBenefitProductId(override val value: String) : Id {
    /**
     * Construction with an empty string throws IllegalArgumentException, so every instance holds
     * some text.
     */
    init {
        require(value.isNotEmpty()) {
            "Invalid bundling group id '$value'"
        }
    }

    override fun toString() = value
    override fun equals(other: Any?) = other is BundlingBenefitProductId && value == other.value
    override fun hashCode() = value.hashCode()
}
