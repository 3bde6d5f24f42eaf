package sk.o2.mojeo2.evdera.remote

import kotlinx.serialization.Serializable

/**
 * Only the secondary constructor fixes source to "MAO2"; the primary one accepts any source. Both
 * message fields are non-null, so a string must be passed even when no answer was given.
 */
@Serializable
/**
 * The request for explanation feedback.
 *
 * @property [invoiceRef] Invoice reference.
 * @property [invoiceExplanation] Invoice explanation.
 * @property [rating] Feedback rating answer.
 * @property [source] Always "MAO2" when built with the secondary constructor.
 * @property [message] Generic question from [ApiExplanationFeedback.text].
 * @property [additionalMessage] Custom freetext input.
 */
internal data class ApiExplanationFeedbackRequest(
    val invoiceRef: String,
    val invoiceExplanation: String,
    val rating: String,
    val source: String,
    val message: String,
    val additionalMessage: String,
) {
    /**
     * @param invoiceRef Invoice reference.
     * @param invoiceExplanation Invoice explanation.
     * @param rating Feedback rating answer.
     * @param message First feedback freetext answer. [ApiExplanationFeedback.text].
     * @param additionalMessage Second custom feedback freetext answer.
     */
    public constructor(
        invoiceRef: String,
        invoiceExplanation: String,
        rating: String,
        message: String,
        additionalMessage: String,
    ): this(
        invoiceRef = invoiceRef,
        invoiceExplanation = invoiceExplanation,
        rating = rating,
        source = "MAO2",
        message = message,
        additionalMessage = additionalMessage,
    )
}
