package sk.o2.mojeo2.bundling.db

/**
 * invoiceEvdeRa is null when the row stores no document, while isVisibilityApproved is always
 * present.
 */
public data class InvoiceEvdeRaByMemberId(
  public val isVisibilityApproved: Boolean,
  public val invoiceEvdeRa: sk.o2.mojeo2.bundling.Bundling.InvoiceEvdeRa?,
)
