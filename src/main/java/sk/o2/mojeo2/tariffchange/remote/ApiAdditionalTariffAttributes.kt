/*
 * Decodes one tariff's attributes and maps the JSON keys tariffId, discountPrice and
 * incompatibleProducts to id, discountedPrice and incompatibleProductIds; only id and price reject
 * null.
 */
package sk.o2.mojeo2.tariffchange.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class ApiAdditionalTariffAttributes(
  @SerialName("tariffId")
  val id: String,
  val price: Double,
  @SerialName("discountPrice")
  val discountedPrice: Double?,
  val isDowngrade: Boolean?,
  @SerialName("incompatibleProducts")
  val incompatibleProductIds: List<String>?,
)
