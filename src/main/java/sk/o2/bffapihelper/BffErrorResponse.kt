/*
 * Serializable model of an error body: a list of validation results, each with optional error and
 * reason codes and optional key-value parameters.
 */
package sk.o2.bffapihelper

import kotlinx.serialization.Serializable

@Serializable
public data class BffErrorResponse(
    val validationResults: List<ValidationResult>
) {
    @Serializable
    public data class ValidationResult(
        val errorCode: String?,
        val reasonCode: String?,
        val errorParams: List<ErrorParam>?
    )

    @Serializable
    public data class ErrorParam(
        val key: String?,
        val value: String?,
    )
}
