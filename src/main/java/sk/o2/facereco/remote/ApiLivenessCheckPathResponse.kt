package sk.o2.facereco.remote

import kotlinx.serialization.Serializable
import sk.o2.facereco.FaceRecoState

@Serializable
data class ApiLivenessCheckPathResponse(
    val status: Status,
    val segments: List<FaceRecoState.LivenessCheckPathSegment>? = null,
) {
    @Serializable
    enum class Status { SUCCESS, ERROR }
}
