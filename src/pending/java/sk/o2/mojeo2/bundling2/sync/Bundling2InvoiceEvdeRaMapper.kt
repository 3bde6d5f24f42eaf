package sk.o2.mojeo2.bundling2.sync

import sk.o2.mojeo2.bundling2.Bundling2
import sk.o2.mojeo2.bundling2.remote.ApiMemberFinDocs
import sk.o2.mojeo2.evdera.Attachment
import sk.o2.mojeo2.evdera.EvdeRaId
import sk.o2.subscriber.toSubscriberId
import sk.o2.timestamp.TimestampParser

internal fun toInvoiceFinDocsByMemberId(remote: List<ApiMemberFinDocs>): List<Bundling2InvoiceEvdeRaByMemberId> {
  // Produces exactly one entry per remote member, in input order. A member is never dropped for
  // lacking a usable invoice. Only the first financial document is read. If it is not of type "IC"
  // or its status code is unlisted, invoiceEvdeRa is null.
  return remote.map { member ->
    Bundling2InvoiceEvdeRaByMemberId(
      memberId = toSubscriberId(member.subscriber.id, member.subscriber.msisdn),
      isVisibilityApproved = member.hasInvoicesVisibleToGroupMembers,
      invoiceEvdeRa = member.financialDocuments
        ?.firstOrNull()
        ?.takeIf { it.type == "IC" }
        ?.let { remoteInvoiceEvdeRa ->
          val status = when (remoteInvoiceEvdeRa.statusCode) {
            "DUEST_ISSUED" -> Bundling2.InvoiceEvdeRa.Status.Unpaid(isOverdue = false)
            "DUEST_UNPAID" -> Bundling2.InvoiceEvdeRa.Status.Unpaid(isOverdue = true)
            "DUEST_PAID" -> Bundling2.InvoiceEvdeRa.Status.Paid
            "DUEST_INSTALLMENTS" -> Bundling2.InvoiceEvdeRa.Status.Installments
            else -> return@let null
          }

          // A null in remainingAmount or dueAt throws NullPointerException,
          // which aborts mapping of the whole list. The status's isOverdue comes from the status
          // code alone, while the isOverdue field copies the remote flag. Attachment() only marks
          // that an attachment exists.
          Bundling2.InvoiceEvdeRa(
            evdeRaId = EvdeRaId(remoteInvoiceEvdeRa.id.toString()),
            remainingAmount = remoteInvoiceEvdeRa.remainingAmount!!,
            originalAmount = remoteInvoiceEvdeRa.originalAmount,
            status = status,
            isOverdue = remoteInvoiceEvdeRa.isOverdue,
            issuedAt = TimestampParser.parseTimestamp(remoteInvoiceEvdeRa.issuedAt),
            dueAt = TimestampParser.parseDate(remoteInvoiceEvdeRa.dueAt!!),
            settledAt = remoteInvoiceEvdeRa.settledAt?.let { TimestampParser.parseTimestamp(it) },
            reminderAt = remoteInvoiceEvdeRa.reminderAt?.let { TimestampParser.parseDate(it) },
            paymentMethod = remoteInvoiceEvdeRa.paymentMethod?.name,
            paymentDate = remoteInvoiceEvdeRa.paymentDate?.let { TimestampParser.parseTimestamp(it) },
            attachment = if (remoteInvoiceEvdeRa.hasAttachment) Attachment() else null,
          )
        }
    )
  }
}
