/*
 * Decodes one service parameter; every field is nullable.
 */
package sk.o2.complex.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonPrimitive

/**
 * value stays a raw JsonPrimitive, so a string, number or boolean decodes without a fixed type.
 */
@Serializable
data class ApiServiceParameter(
    val key: String?,
    val value: JsonPrimitive?,
    val type: String?,
    val displayName: String?,
    val validationType: String?,
    val sliderProperties: ApiSliderProperties?,
    val isMandatory: Boolean?,
    val isChangeable: Boolean?,
    val isVisible : Boolean?
)
