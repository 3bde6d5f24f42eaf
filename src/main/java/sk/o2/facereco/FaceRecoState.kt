package sk.o2.facereco

import kotlinx.serialization.Serializable
import sk.o2.facereco.FaceRecoState.BiometricCheck.NotVerified.RepeatStep

/**
 * The face-reco part of the onboarding state, stored as JSON inside it. The property order is
 * relied on by the stored-state migrations (positional componentN), so keep it.
 */
@Serializable
data class FaceRecoState(
    val tid: TransactionId,
    val contractId: ContractId?,
    val config: Config,
    val person: Person? = null,
    // The corners of the liveness-check path, kept until a check fails so a retry shows the same.
    val livenessCheckSegments: List<LivenessCheckPathSegment>? = null,
    val biometricCheck: BiometricCheck? = null,
    val country: DocumentCountry,
    val documentType: DocumentType,
) {
    val transactionId: TransactionId
        get() = tid

    @Serializable
    @JvmInline
    value class TransactionId(val value: String)

    @Serializable
    @JvmInline
    value class ContractId(val value: String)

    /**
     * The mobile-app parameters of the transaction: the JPEG quality and maximal height of the
     * document (OCR) and selfie photos, and the duration and transition of the liveness check.
     */
    @Serializable
    data class Config(
        val ocrPhotoQuality: Double,
        val ocrPhotoMaxHeight: Int,
        val selfiePhotoQuality: Double,
        val selfiePhotoMaxHeight: Int,
        val livenessDuration: Int,
        val livenessCheckPathTransition: LivenessCheckPathTransition,
    ) {
        @Serializable
        enum class LivenessCheckPathTransition { MOVE, FADE }
    }

    @Serializable
    data class Person(
        val firstName: String,
        val lastName: String,
        val id: String,
    )

    @Serializable
    enum class LivenessCheckPathSegment { TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT }

    /**
     * The stored outcome of the biometric match of the selfie against the document photo.
     */
    @Serializable
    sealed class BiometricCheck {
        @Serializable
        data class Verified(val personId: String?) : BiometricCheck()

        /**
         * [attemptsExceeded]: no attempts are left and the whole process must start over;
         * otherwise [repeatStep] is the capture to repeat.
         */
        @Serializable
        data class NotVerified(
            val attemptsExceeded: Boolean,
            val repeatStep: RepeatStep,
        ) : BiometricCheck() {
            @Serializable
            enum class RepeatStep { DOCUMENT_CAPTURE, FACE_CAPTURE }
        }
    }
}

/** Replaces the stored biometric check. */
fun FaceRecoState.updateBiometricCheck(biometricCheck: FaceRecoState.BiometricCheck?): FaceRecoState =
    copy(biometricCheck = biometricCheck)
