/*
 * Serializable wrapper carrying at most one hardware record, which may be null.
 */
package sk.o2.mojeo2.velsario.remote

import kotlinx.serialization.Serializable

@Serializable
internal data class ApiHwInsurance(
    val hardware: ApiVelsaRioRecord?,
)
