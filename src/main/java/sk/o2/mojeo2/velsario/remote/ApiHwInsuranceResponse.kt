/*
 * Serializable outer layer whose nullable hwInsuranceList holds the nullable list of hardware
 * records.
 */
package sk.o2.mojeo2.velsario.remote

import kotlinx.serialization.Serializable

@Serializable
internal data class ApiHwInsuranceResponse(
    val hwInsuranceList: ApiHwInsuranceList?,
)
