/*
 * Holds one document row with every EvdeRa column except explanation; its field names, types and
 * order match AllFinDocs.
 */
package sk.o2.mojeo2.evdera.db

import sk.o2.mojeo2.evdera.Attachment
import sk.o2.mojeo2.evdera.DbEvdeRaType
import sk.o2.mojeo2.evdera.DocumentStatus
import sk.o2.mojeo2.evdera.EvdeRaId
import sk.o2.mojeo2.evdera.PaymentExecution
import sk.o2.mojeo2.evdera.SummaryEvdeRa
import sk.o2.subscriber.SubscriberId

/**
 * As a data class, two rows compare equal only when all nineteen fields match, including the
 * nullable subtype columns.
 */
data class EvdeRaById(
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
)
