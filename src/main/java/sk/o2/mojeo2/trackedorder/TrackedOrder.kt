package sk.o2.mojeo2.trackedorder

import kotlinx.serialization.Serializable

/**
 * An order the app keeps following after the purchase flow, identified by its secure number.
 * [isPaymentSuccessfulHint] is set when the app saw the payment succeed, so that a backend still
 * answering "waiting for payment" is shown as processing.
 */
@Serializable
data class TrackedOrder(
    val secureNumber: OrderSecureNumber,
    val origin: Origin,
    val isPaymentSuccessfulHint: Boolean,
    val esimProvisioningState: EsimProvisioningState?,
) {
    /**
     * Where the order was placed from: an onboarding started logged out (intro) or by a user, or
     * an order opened from a link.
     */
    @Serializable
    enum class Origin {
        ONBOARDING_VIA_INTRO,
        ONBOARDING_VIA_USER,
        EXTERNAL,
    }
}
