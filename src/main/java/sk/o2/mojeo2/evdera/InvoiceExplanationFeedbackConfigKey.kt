/*
 * Boolean switch for sending feedback on invoice explanations, off by default.
 */
package sk.o2.mojeo2.evdera

import sk.o2.config.BooleanConfigKey

object InvoiceExplanationFeedbackConfigKey : BooleanConfigKey() {
    override val key = "invoice_explanation_feedback_availability"
    override val defaultValue = false
}
