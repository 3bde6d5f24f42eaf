package sk.o2.facereco.remote

import kotlinx.serialization.Serializable

@Serializable
data class ApiDocumentDataValidationResponse(
    val status: Status,
    // Null counts as retryable.
    val retryable: Boolean? = null,
    // False once no attempts are left.
    val isAllowed: Boolean = true,
    // The registers that refused the data, each with its refusal code.
    val registers: List<Register>? = null,
) {
    @Serializable
    enum class Status { SUCCESS, BAD_REQUEST, ERROR }

    @Serializable
    data class Register(val code: String? = null)
}
