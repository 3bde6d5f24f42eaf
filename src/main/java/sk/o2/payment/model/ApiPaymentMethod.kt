package sk.o2.payment.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class ApiPaymentMethod(
    /** Id of the payment method */
    val id: Long,

    /** A user-friendly name */
    val name: String,

    /** A technical unique name of the payment method */
    val uniqueName: String,

    @SerialName("paymentMethodType") val type: String,

    /** URL of a payment method icon */
    @SerialName("iconURL") val iconUrl: String,

    val cardUse: String?,

    val isNative: Boolean?,

    @SerialName("clientAppMethodParams") val params: List<Param>?,
) {

    @Serializable
    internal data class Param(
        val key: String,
        val value: String,
    )
}
