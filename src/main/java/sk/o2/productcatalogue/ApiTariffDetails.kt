/*
 * Describes tariff detail JSON as a sealed serializable hierarchy: every subclass must supply an
 * id, a priority, an optional recurring charge and an optional migration URL, and the nested
 * classes model charges, tooltips and selling points.
 */
package sk.o2.productcatalogue

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
internal sealed class ApiTariffDetails {
  abstract val id: String
  abstract val priority: Int
  abstract val recurringCharge: RecurringCharge?
  abstract val migrationEshopUrl: String?

  @Serializable data class RecurringCharge(
    val amount: Double,
    val amountOverride: Double?,
    val period: String,
    val discountAmount: Double?,
    val discountText: String?,
  )

  @Serializable data class Tooltip(
    val header: String?,
    val text: String?,
  )

  /**
   * SerialName maps the JSON keys "allowanceType" and "heading" to differently named properties,
   * while availability stays raw JSON.
   */
  @Serializable data class UniqueSellingPoint(
    @SerialName("allowanceType") val relatedAllowanceType: String?,
    @SerialName("heading") val title: String,
    val value: String?,
    val unit: String?,
    val note: String?,
    val tooltip: Tooltip?,
    val availability: List<JsonElement>?,
  )
}
