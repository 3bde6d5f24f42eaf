package sk.o2.mojeo2.bundling.db

/**
 * Packs the two selected columns into InvoiceEvdeRaByMemberId. The parameter order must follow the
 * SELECT list.
 */
private class InvoiceEvdeRaByMemberIdMapper : (Boolean, sk.o2.mojeo2.bundling.Bundling.InvoiceEvdeRa?) ->
    InvoiceEvdeRaByMemberId {
    override fun invoke(
        isVisibilityApproved: Boolean,
        invoiceEvdeRa: sk.o2.mojeo2.bundling.Bundling.InvoiceEvdeRa?
    ) = InvoiceEvdeRaByMemberId(isVisibilityApproved, invoiceEvdeRa)
}
