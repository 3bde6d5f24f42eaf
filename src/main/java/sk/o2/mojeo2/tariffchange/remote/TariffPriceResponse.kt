/*
 * Response body whose "tariffPrices" member is allowed to be null.
 */
package sk.o2.mojeo2.tariffchange.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TariffPriceResponse(
    @Json(name = "tariffPrices")
    val tariffPrices: ApiTariffPrices?
)
