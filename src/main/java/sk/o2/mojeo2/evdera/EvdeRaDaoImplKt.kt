/*
 * Turns one stored row of flat, largely nullable columns into a typed EvdeRa document.
 * EvdeRaDaoImpl passes mapper to its evdeRaById and allFinDocs queries, so every document it reads
 * goes through it, including the stored side of the insertAll diff. The type column alone decides
 * which subtype is built and which columns are read.
 */
package sk.o2.mojeo2.evdera

import sk.o2.subscriber.SubscriberId

/**
 * Builds the EvdeRa subtype chosen by type. Columns a type requires are asserted with !!, so a row
 * missing one throws NullPointerException rather than yielding a partial document.
 */
fun mapper(
  id: EvdeRaId,
  amount: Double,
  seen: Boolean,
  type: DbEvdeRaType,
  items: List<SummaryEvdeRa.Item>?,
  originalAmount: Double?,
  issuedTimestamp: Long?,
  dueTimestamp: Long?,
  attachment: Attachment?,
  invoiceDirectDebit: Boolean?,
  invoicePaid: Boolean?,
  invoiceReference: String?,
  invoicePaidTimestamp: Long?,
  invoiceValidFrom: Long?,
  invoiceValidUntil: Long?,
  invoiceLegacy: Boolean?,
  subscriberId: SubscriberId,
  status: DocumentStatus?,
  paymentExecution: PaymentExecution?,
): EvdeRa = when (type) {
  // Only INVOICE reads invoiceValidFrom, invoiceValidUntil and invoiceLegacy, as billing cycle
  // bounds and legacy flag; attachment, invoiceReference, paid timestamp and paymentExecution may
  // stay null.
  DbEvdeRaType.INVOICE -> InvoiceEvdeRa(
    evdeRaId = id,
    amount = amount,
    isSeen = seen,
    originalAmount = originalAmount!!,
    issuedTimestamp = issuedTimestamp!!,
    dueTimestamp = dueTimestamp!!,
    attachment = attachment,
    payByDirectDebit = invoiceDirectDebit!!,
    isPaid = invoicePaid!!,
    paymentMethod = invoiceReference,
    paidTimestamp = invoicePaidTimestamp,
    documentStatus = status!!,
    billingCycleStartTimestamp = invoiceValidFrom!!,
    billingCycleEndTimestamp = invoiceValidUntil!!,
    legacy = invoiceLegacy!!,
    paymentExecution = paymentExecution,
  )

  // SUMMARY reads items besides the common columns and ignores all others, even when they are set.
  DbEvdeRaType.SUMMARY -> SummaryEvdeRa(
    evdeRaId = id,
    amount = amount,
    isSeen = seen,
    items = items!!,
  )

  // CREDIT reads the same columns as INVOICE, minus the billing cycle bounds, legacy flag and
  // paymentExecution.
  DbEvdeRaType.CREDIT -> CreditEvdeRa(
    evdeRaId = id,
    amount = amount,
    isSeen = seen,
    originalAmount = originalAmount!!,
    issuedTimestamp = issuedTimestamp!!,
    dueTimestamp = dueTimestamp!!,
    attachment = attachment,
    payByDirectDebit = invoiceDirectDebit!!,
    isPaid = invoicePaid!!,
    paymentMethod = invoiceReference,
    paidTimestamp = invoicePaidTimestamp,
    documentStatus = status!!,
  )

  // Reads exactly the columns CREDIT reads; only the built subtype differs.
  DbEvdeRaType.DEBIT -> DebitEvdeRa(
    evdeRaId = id,
    amount = amount,
    isSeen = seen,
    originalAmount = originalAmount!!,
    issuedTimestamp = issuedTimestamp!!,
    dueTimestamp = dueTimestamp!!,
    attachment = attachment,
    payByDirectDebit = invoiceDirectDebit!!,
    isPaid = invoicePaid!!,
    paymentMethod = invoiceReference,
    paidTimestamp = invoicePaidTimestamp,
    documentStatus = status!!,
  )
}
