package sk.o2.facereco.remote

import kotlinx.serialization.Serializable

@Serializable
data class ApiLivenessCheckResponse(
    val status: Status,
    // False once no attempts are left.
    val success: Boolean,
) {
    @Serializable
    enum class Status { PASSED, FAILED, IN_PROGRESS }
}
