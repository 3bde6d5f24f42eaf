package sk.o2.mojeo2.evdera.db

import sk.o2.mojeo2.evdera.InvoiceExplanation

/**
 * Row of the explanation query: the stored explanation of one document, null when none was saved.
 */
data class Explanation(
  val explanation: InvoiceExplanation?,
)
