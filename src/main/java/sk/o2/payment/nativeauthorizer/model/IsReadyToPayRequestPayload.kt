package sk.o2.payment.nativeauthorizer.model

import kotlinx.serialization.Serializable

/**
 * @param allowedPaymentMethods payment methods to check readiness for.
 */
@Serializable
data class IsReadyToPayRequestPayload(
    val allowedPaymentMethods: List<CardPaymentMethod>,
    val apiVersion: Int = 2,
    val apiVersionMinor: Int = 0,
)
