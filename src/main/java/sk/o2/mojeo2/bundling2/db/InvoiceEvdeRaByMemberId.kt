/*
 * Pairs a visibility-approval flag with an optional Bundling2 invoice value.
 */
package sk.o2.mojeo2.bundling2.db

import sk.o2.mojeo2.bundling2.Bundling2

data class InvoiceEvdeRaByMemberId(
  val isVisibilityApproved: Boolean,
  val invoiceEvdeRa: Bundling2.InvoiceEvdeRa?
)
