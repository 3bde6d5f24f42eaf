package sk.o2.mojeo2.bundling

import sk.o2.approvals.ApprovalId

/**
 * Approval identifier used as the key for the invoice-details approval.
 */
internal val invoiceDetailsApprovalKey = ApprovalId("InvoiceDetailsForO2Spolu")
