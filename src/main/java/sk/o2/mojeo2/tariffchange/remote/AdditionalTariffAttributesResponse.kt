/*
 * Decodes a response whose JSON key "changeTariffTest" holds the attributes wrapper; because the
 * field is nullable, a JSON null decodes to a null wrapper.
 */
package sk.o2.mojeo2.tariffchange.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class AdditionalTariffAttributesResponse(
  @SerialName("changeTariffTest")
  val wrapper: ApiAdditionalTariffAttributesWrapper?,
)
