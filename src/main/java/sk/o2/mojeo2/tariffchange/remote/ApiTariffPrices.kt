/*
 * Wraps the list of tariff prices that the JSON holds under the key tariffs.
 */
package sk.o2.mojeo2.tariffchange.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiTariffPrices(
  @Json(name = "tariffs") val tariffs: List<ApiTariffPrice>,
)
