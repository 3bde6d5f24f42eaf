/*
 * Decodes a JSON object that carries the order status as a plain string.
 */
package sk.o2.mojeo2.onboarding.readonlydocuments.remote

import kotlinx.serialization.Serializable

@Serializable
internal data class ConfirmDigitalSignatureResponse(
    val orderStatus: String,
)
