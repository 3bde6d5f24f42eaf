/*
 * Pairs a required tariffId with an optional price read from the JSON key originalPriceWithVAT.
 */
package sk.o2.registeredcard.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class TariffDetail(
    @Json(name = "tariffId") val tariffId: String,
    @Json(name = "originalPriceWithVAT") val originalPriceWithVat: Double?
)
