package sk.o2.facereco.remote

import kotlinx.serialization.Serializable

@Serializable
data class ApiDocumentConfirmResponse(
    val status: Status,
    val validations: List<Validation>? = null,
) {
    @Serializable
    enum class Status { SUCCESS, BAD_REQUEST, ERROR }

    /** The verdict on one confirmed field, e.g. DATE_OF_BIRTH. */
    @Serializable
    data class Validation(
        val field: String,
        val valid: Boolean? = null,
        val required: Boolean? = null,
    )
}
