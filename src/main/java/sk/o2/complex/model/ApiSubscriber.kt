/*
 * Describes one subscriber as decoded from JSON by kotlinx.serialization, with @SerialName mapping
 * wire keys, some capitalised or abbreviated such as BACuRefNo and BAName, onto Kotlin property
 * names. Nested values come in as ApiTariff, Email, ApiSubscriberSettings and
 * ApiInvoicePaymentType, while billing-cycle and activation dates stay unparsed strings.
 */
package sk.o2.complex.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Non-null properties such as id, msisdn, type, status and the two required Boolean flags need a
 * non-null value in the payload or decoding fails. hasMoreSubscribers is typed as a String, not a
 * Boolean.
 */
@Serializable
data class ApiSubscriber(
    @SerialName("subscriberId") val id: Long,
    @SerialName("subscriberType") val type: String,
    @SerialName("msisdn") val msisdn: Long,
    @SerialName("tariffs") val tariffs: List<ApiTariff>?,
    @SerialName("status") val status: String,
    @SerialName("BACuRefNo") val baCuRefNo: Long?,
    @SerialName("BAName") val baName: String?,
    @SerialName("BPFirstName") val bpFirstName: String?,
    @SerialName("email") val email: Email?,
    @SerialName("selfServiceManagement") val selfServiceManagement: Boolean,
    @SerialName("eligibleForApp") val eligibleForApp: Boolean,
    @SerialName("hasMoreSubscribers") val hasMoreSubscribers: String,
    @SerialName("settings") val settings: ApiSubscriberSettings?,
    @SerialName("isChangedTariffInCurrentBc") val isChangedTariffInCurrentBc: Boolean?,
    @SerialName("startOfBC") val startOfBC: String?,
    @SerialName("endOfBC") val endOfBC: String?,
    @SerialName("daysTillEndOfBC") val daysTillEndOfBC: Long?,
    @SerialName("activationDate") val activationDate: String?,
    @SerialName("assetLastUpdatedAt") val assetLastUpdatedAt: String?,
    @SerialName("scratchDay") val scratchDay: String?,
    @SerialName("invoicePaymentType") val invoicePaymentType: ApiInvoicePaymentType?,
    @SerialName("businessType") val businessType: String?,
)
