package sk.o2.mojeo2.evdera.remote

import kotlinx.serialization.Serializable

/**
 * feedbackConfiguration has no default, so with default Json settings its key must be present,
 * even as null.
 */
@Serializable
/**
 * The invoice explanation response.
 *
 * @property [explanation] The explanation text.
 * @property [feedbackConfiguration] The explanation feedback questions, if any.
 */
public data class ApiInvoiceExplanationResponse(
    public val explanation: String,
    public val feedbackConfiguration: List<ApiExplanationFeedback>?,
)
