/*
 * Holds one service entry decoded from JSON by kotlinx.serialization. The generated serializer
 * fills every property directly from the matching key. Nested data is kept either as other
 * serializable types or as raw JsonElement lists, which are left uninterpreted here.
 */
package sk.o2.complex.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Only productId, productName, status and listPriority are non-null, so a JSON null in any of them
 * fails decoding. No property has a default, so under the library's default settings every key
 * must be present. The serviceGroup and daysLeft keys are read into group and radostDaysLeft.
 */
@Serializable
data class ApiService(
    val productId: String,
    val productName: String,
    @SerialName("serviceGroup")
    val group: String?,
    val isMultiInstance: Boolean?,
    val type: String?,
    val optionId: String?,
    val optionValue: String?,
    val status: String,
    val activateOn: String?,
    val listPriority: Int,
    val instanceId: Long?,
    val priceWithVAT: Double?,
    val listPriceWithVAT: Double?,
    val originalPriceWithVAT: Double?,
    val changeFeeValidityCycles: Int?,
    val changeFeeEndDate: String?,
    val period: String?,
    val allowedActions: List<JsonElement>?,
    val allowResetAfter: Int?,
    val resetPrice: Double?,
    val resetType: String?,
    val resetFUSize: Double?,
    val resetFUSizeUnit: String?,
    val resetProductIdOverride: String?,
    val fuAllowanceUsage: List<JsonElement>?,
    val recurringCharge: List<JsonElement>?,
    val parameters: ApiServiceParameters?,
    val serviceTerms: ServiceTermsWrapper?,
    val validTo: String?,
    @SerialName("daysLeft")
    val radostDaysLeft: Long?,
    val activationUrl: String?,
    val extraCredits: List<JsonElement>?,
    val productOptions: List<JsonElement>?,
    val eligibleCredit: String?,
    val activationCode: String?,
    val priceLevels: List<JsonElement>?,
    val protectionPeriodEndDate: String?,
    val proratedPrice: Double?,
    val aggregatedServices: List<JsonElement>?,
)
