/*
 * Moshi-decoded response holding the current tariff plus optional lists of target tariffs and
 * groups; only currentTariff is required.
 */
package sk.o2.mojeo2.tariffchange.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiAvailableTariffs(
  @Json(name = "currentTariff") val currentTariff: ApiCurrentTariff,
  @Json(name = "targetTariffs") val tariffs: List<ApiTariff>?,
  @Json(name = "targetGroups") val groups: List<ApiTariffGroup>?,
)
