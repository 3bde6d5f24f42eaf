package sk.o2.net

import kotlinx.serialization.Serializable

/**
 * Error body of a failed API call, as read by [unwrapResponse] and the Moshi adapters.
 */
@Serializable
data class ErrorResponse(
    val error: Error?,
) {
    @Serializable
    data class Error(
        val errorMessage: String?,
        val errorCode: String? = null,
        val assetActiveTo: String? = null,
        val parameters: List<Parameter>? = null,
    )

    @Serializable
    data class Parameter(
        val key: String? = null,
        val value: String? = null,
        val valid: Boolean,
        val code: String? = null,
    )
}
