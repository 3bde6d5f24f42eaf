/*
 * Base type for tariffs: every subtype exposes id, title and priority, while RecurringCharge
 * describes a periodic price with an optional overriding amount.
 */
package sk.o2.productcatalogue

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
sealed class ApiTariff {

    abstract val id: String
    abstract val title: String
    abstract val priority: Int

    @JsonClass(generateAdapter = true)
    data class RecurringCharge(
        @Json(name = "amount") val amount: Double,
        @Json(name = "amountOverride") val amountOverride: Double?,
        @Json(name = "period") val period: String,
    )
}
