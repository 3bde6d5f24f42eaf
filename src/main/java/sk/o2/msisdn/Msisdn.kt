package sk.o2.msisdn

import kotlinx.serialization.Serializable
import sk.o2.base.Id

/**
 * A Slovak phone number in its national form without the leading zero, for example "905123456".
 * Build one from user input with [parseSecondary] (or [parsePrimary] for the extended ranges).
 */
@Serializable(with = MsisdnSerializer::class)
class Msisdn(override val value: String) : Id {
    init {
        require(value.isNotEmpty()) { "Invalid msisdn '$value'" }
    }

    /**
     * Equality and hashing use only value, so numbers with the same digits match as map keys.
     */
    override fun equals(other: Any?): Boolean = value == (other as? Msisdn)?.value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = value
}
