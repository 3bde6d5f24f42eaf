/*
 * Wraps a serialized subscriber complex, read from the JSON field subscriberComplex.
 */
package sk.o2.complex

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import sk.o2.complex.model.ApiComplex

@Serializable
internal data class ComplexResponse(
    @SerialName(value = "subscriberComplex")
    val complex: ApiComplex,
)
