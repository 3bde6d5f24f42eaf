/*
 * Serializable wrapper that holds a list of service parameters.
 */
package sk.o2.complex.model

import kotlinx.serialization.Serializable

@Serializable
data class ApiServiceParameters(
    val parameter: List<ApiServiceParameter>
)
