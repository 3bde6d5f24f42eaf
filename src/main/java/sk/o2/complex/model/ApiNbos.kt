/*
 * Decodes an object whose productPromotion JSON array fills the nbos list.
 */
package sk.o2.complex.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ApiNbos(
    @SerialName("productPromotion")
    val nbos: List<ApiNbo>
)
