/*
 * Moshi models for an onboarding error body: a list of validation results, each holding a reason
 * code and a list of key/value parameters.
 */
package sk.o2.mojeo2.onboarding

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class OnboardingErrorResponse(
    @Json(name = "validationResults") public val validationResults: List<ValidationResult>,
) {
    @JsonClass(generateAdapter = true)
    public data class ValidationResult(
        @Json(name = "reasonCode") public val errorCode: String,
        @Json(name = "validationParams") public val errorParams: List<ErrorParam>,
    )

    @JsonClass(generateAdapter = true)
    public data class ErrorParam(
        @Json(name = "key") public val key: String?,
        @Json(name = "value") public val value: String?,
    )
}
