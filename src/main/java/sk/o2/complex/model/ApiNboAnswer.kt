/*
 * One promotion answer option; no field has a default, so decoding requires all three.
 */
package sk.o2.complex.model

import kotlinx.serialization.Serializable

@Serializable
data class ApiNboAnswer(
    val id: String,
    val priority: Int,
    val displayValue: String
)
