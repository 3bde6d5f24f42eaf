/*
 * Serializable reply that carries only an order status as a string.
 */
package sk.o2.mojeo2.onboarding.domain.remote

import kotlinx.serialization.Serializable

@Serializable
data class ConfirmDigitalSignatureResponse(
    val orderStatus: String
)
