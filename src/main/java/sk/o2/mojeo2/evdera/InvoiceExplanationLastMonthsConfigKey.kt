/*
 * Month count of recent invoices eligible for explanations, 4 by default; text that is not a whole
 * number parses to null.
 */
package sk.o2.mojeo2.evdera

import sk.o2.config.ConfigKey

object InvoiceExplanationLastMonthsConfigKey : ConfigKey<Long> {
    override val key: String = "invoice_explanation_last_months"
    override val defaultValue: Long = 4L
    override fun parseValue(value: String): Long? = value.toLongOrNull()
}
