/*
 * Describes one complete stored document row, with a single shape covering every document subtype,
 * plus the set of column adapters that convert its non-primitive columns to and from String.
 * Adapter is nested in the row class, so code that builds the table's queries supplies one
 * instance holding all eight adapters.
 */
package sk.o2.mojeo2.evdera.db

import app.cash.sqldelight.ColumnAdapter
import app.cash.sqldelight.EnumColumnAdapter
import sk.o2.mojeo2.evdera.Attachment
import sk.o2.mojeo2.evdera.DbEvdeRaType
import sk.o2.mojeo2.evdera.DocumentStatus
import sk.o2.mojeo2.evdera.InvoiceExplanation
import sk.o2.mojeo2.evdera.SummaryEvdeRa
import sk.o2.mojeo2.evdera.EvdeRaId
import sk.o2.mojeo2.evdera.PaymentExecution
import sk.o2.subscriber.SubscriberId

/**
 * Field type says which nullable columns carry data. In rows written by EvdeRaWriteAction, SUMMARY
 * fills only items among the subtype columns, while CREDIT and DEBIT leave the billing-cycle,
 * legacy and paymentExecution columns null, and only INVOICE can fill them. That action passes no
 * explanation to its insert or update calls.
 */
data class EvdeRa(
  val id: EvdeRaId,
  val amount: Double,
  val seen: Boolean,
  val type: DbEvdeRaType,
  val items: List<SummaryEvdeRa.Item>?,
  val originalAmount: Double?,
  val issuedTimestamp: Long?,
  val dueTimestamp: Long?,
  val attachment: Attachment?,
  val payByDirectDebit: Boolean?,
  val paid: Boolean?,
  val paymentMethod: String?,
  val paidTimestamp: Long?,
  val billingCycleStartTimestamp: Long?,
  val billingCycleEndTimestamp: Long?,
  val legacy: Boolean?,
  val subscriberId: SubscriberId,
  val documentStatus: DocumentStatus?,
  val paymentExecution: PaymentExecution?,
  val explanation: InvoiceExplanation?,
) {
  /**
   * Each adapter converts a column between its domain type and the stored String.
   * EnumColumnAdapter stores DbEvdeRaType by constant name, so renaming a constant breaks reading
   * existing rows.
   */
  class Adapter(
    public val idAdapter: ColumnAdapter<EvdeRaId, String>,
    public val typeAdapter: EnumColumnAdapter<DbEvdeRaType>,
    public val itemsAdapter: ColumnAdapter<List<SummaryEvdeRa.Item>, String>,
    public val attachmentAdapter: ColumnAdapter<Attachment, String>,
    public val subscriberIdAdapter: ColumnAdapter<SubscriberId, String>,
    public val documentStatusAdapter: ColumnAdapter<DocumentStatus, String>,
    public val paymentExecutionAdapter: ColumnAdapter<PaymentExecution, String>,
    public val invoiceExplanationAdapter: ColumnAdapter<InvoiceExplanation, String>,
  )
}
