package sk.o2.facereco.remote

import kotlinx.serialization.Serializable

/** The state of a verification session and, once finalized, its result. */
@Serializable
data class ApiStatus(
    val status: Status,
    val result: Result? = null,
) {
    @Serializable
    enum class Status { NEW, PENDING, FINALIZED, CANCELLED, EXCEPTION, FAILED, TIMED_OUT }

    @Serializable
    enum class Result { OK, ALERT, ERROR, EXCEPTION }
}
