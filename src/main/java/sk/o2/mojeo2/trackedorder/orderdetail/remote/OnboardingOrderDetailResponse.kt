/*
 * Models the order detail JSON decoded by OrderDetailApiClient, where @SerialName maps server keys
 * onto differently named properties.
 */
package sk.o2.mojeo2.trackedorder.orderdetail.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class OnboardingOrderDetailResponse(
    val orderNumber: String,
    @SerialName("secureOrderNumber")
    val orderSecureNumber: String,
    val orderStatus: String,
    val sourceSystem: String,
    val activationData: ActivationData?,
    @SerialName("oneTimePrice")
    val oneTimePriceTotal: Double?,
    @SerialName("paymentCardCheckAmount")
    val paymentCardVerificationAmount: Double?,
) {

    /**
     * Here msisdn is required while portInMsisdn may be null.
     */
    @Serializable
    public data class ActivationData(
        val msisdn: String,
        val portInMsisdn: String?,
    )
}
