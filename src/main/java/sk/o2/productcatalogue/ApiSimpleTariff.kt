/*
 * Holds the four TariffLite fields, mapping JSON keys such as tariffId and rc to Kotlin names, and
 * the recurring charge may be null.
 */
package sk.o2.productcatalogue

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiSimpleTariff(
    @Json(name = "tariffId") override val id: String,
    @Json(name = "tariffName") override val title: String,
    @Json(name = "listPriority") override val priority: Int,
    @Json(name = "rc") val recurringCharge: ApiTariff.RecurringCharge?
) : ApiTariff()
