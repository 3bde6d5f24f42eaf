/*
 * Serializable wrapper for a nullable list of hardware records, nested inside
 * ApiHwInsuranceResponse.
 */
package sk.o2.mojeo2.velsario.remote

import kotlinx.serialization.Serializable

@Serializable
internal data class ApiHwInsuranceList(
    val hardware: List<ApiVelsaRioRecord>?,
)
