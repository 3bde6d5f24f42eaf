package sk.o2.facereco.remote

import kotlinx.serialization.Serializable

@Serializable
data class ApiBiometricCheckResponse(
    val status: Status,
    val hasAttemptsLeft: Boolean,
    val nextStep: ApiNextStep? = null,
    // Base64 images of the face found on the document and of the captured selfie.
    val documentFace: String? = null,
    val capturedFace: String? = null,
) {
    @Serializable
    enum class Status { VERIFIED, NOT_VERIFIED, ERROR }
}
