package sk.o2.facereco.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ApiFaceDetectionResponse(
    val status: Status,
    val hasAttemptsLeft: Boolean,
    // Absent counts as false: the liveness check is not skipped.
    val skipLiveness: Boolean? = null,
) {
    @Serializable
    enum class Status {
        @SerialName("FACE_CONFIRMED")
        FACE_RECOGNIZED,
        NO_FACE_PRESENT,
        FACE_NOT_RECOGNIZED,
        ERROR,
    }
}
