/*
 * Converts remote member financial document records into per-member invoice entries, keeping at
 * most one invoice per member and turning remote due statuses and ISO dates into domain values.
 */
package sk.o2.mojeo2.bundling.sync

import sk.o2.mojeo2.bundling.Bundling
import sk.o2.mojeo2.evdera.Attachment
import sk.o2.mojeo2.evdera.EvdeRaId
import sk.o2.mojeo2.usergroups.ApiUserGroupMemberFinDocs
import sk.o2.subscriber.newSubscriberId
import sk.o2.timestamp.TimestampParser

/**
 * Produces one entry per remote member, in the same order. A member without a usable document
 * still gets an entry whose invoiceEvdeRa is null.
 */
internal fun toInvoiceEvdeRaByMemberIds(remote: List<ApiUserGroupMemberFinDocs>): List<BundlingInvoiceEvdeRaByMemberId> = remote.map {
    // The member id is built from both the remote subscriber id and its subscriber type.
    BundlingInvoiceEvdeRaByMemberId(
        memberId = newSubscriberId(it.subscriber.subscriberId, it.subscriber.subscriberType),
        isVisibilityApproved = it.hasInvoicesVisibleToGroupMembers,
        invoiceEvdeRa = it.financialDocuments?.firstOrNull()?.takeIf { it.type == "IC" }?.let {
            // Issued and unpaid both become Unpaid, told apart by the flag (false for issued, true
            // for unpaid); any other dueStatus makes the invoice null.
            val status = when (it.dueStatus) {
                "DUEST_INSTALLMENTS" -> Bundling.InvoiceEvdeRa.Status.Installments
                "DUEST_ISSUED" -> Bundling.InvoiceEvdeRa.Status.Unpaid(false)
                "DUEST_UNPAID" -> Bundling.InvoiceEvdeRa.Status.Unpaid(true)
                "DUEST_PAID" -> Bundling.InvoiceEvdeRa.Status.Paid
                else -> return@let null
            }
            // A kept document needs non-null openAmount, dueDate and both bill cycle dates; start
            // dates use the start-of-day parser, while dueDate and billCycleToDate use the
            // end-of-day one.
            Bundling.InvoiceEvdeRa(
                id = EvdeRaId(it.refNumber.toString()),
                amount = it.openAmount!!,
                amountTotal = it.amount,
                status = status,
                payByDirectDebit = it.payByDirectDebit,
                issueDate = TimestampParser.parseIsoDateStartMillis(it.issueDate),
                dueDate = TimestampParser.parseIsoDateEndMillis(it.dueDate!!),
                billCycleFromDate = TimestampParser.parseIsoDateStartMillis(it.billCycleFromDate!!),
                billCycleToDate = TimestampParser.parseIsoDateEndMillis(it.billCycleToDate!!),
                paymentMethodDescription = it.paymentMethod?.name,
                paymentDate = it.paymentDate?.let { TimestampParser.parseIsoDateStartMillis(it) },
                attachment = it.takeIf { it.existsPdf }?.let {
                    // Only a document flagged existsPdf gets an attachment; otherwise it is null.
                    Attachment()
                }
            )
        }
    )
}
