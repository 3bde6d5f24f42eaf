/*
 * Response body whose "changeTariffAndMigration" member maps to the required availableTariffs
 * property.
 */
package sk.o2.mojeo2.tariffchange.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AvailableTariffsResponse(
    @Json(name = "changeTariffAndMigration")
    val availableTariffs: ApiAvailableTariffs
)
