/*
 * Wraps a non-empty validation token string, serialized through EsimValidationTokenSerializer.
 */
package sk.o2.esim

import kotlinx.serialization.Serializable
import sk.o2.base.Id

@Serializable(with = EsimValidationTokenSerializer::class)
data class EsimValidationToken(override val value: String) : Id {

    init {
        require(value.isNotEmpty()) { "Invalid EsimValidationToken '$value'" }
    }

    /**
     * Gives the bare token rather than the data class form.
     */
    override fun toString(): String = value
}
