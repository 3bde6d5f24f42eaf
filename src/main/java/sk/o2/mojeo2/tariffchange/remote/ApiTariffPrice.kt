/*
 * Holds one tariff's price from JSON. id and price are required, while discountedPrice, read from
 * discountPrice, may be null.
 */
package sk.o2.mojeo2.tariffchange.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiTariffPrice(
  @Json(name = "tariffId") val id: String,
  @Json(name = "price") val price: Double,
  @Json(name = "discountPrice") val discountedPrice: Double?,
)
