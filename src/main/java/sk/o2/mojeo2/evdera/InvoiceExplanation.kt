/*
 * Serializable invoice explanation text with the feedback choices offered for it.
 */
package sk.o2.mojeo2.evdera

import kotlinx.serialization.Serializable

@Serializable
data class InvoiceExplanation(
    val text: String,
    val feedBacks: List<ExplanationFeedBack>,
)
