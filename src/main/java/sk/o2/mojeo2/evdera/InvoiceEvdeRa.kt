/*
 * Holds one invoice as a stored document: the amounts, issue, due and paid times, payment state
 * and attachment that every SimpleEvdeRa carries, plus the invoice-only billing cycle bounds,
 * direct-debit and legacy flags and an optional payment execution.
 */
package sk.o2.mojeo2.evdera

data class InvoiceEvdeRa(
    override val evdeRaId: EvdeRaId,
    override val amount: Double,
    override val isSeen: Boolean,
    override val originalAmount: Double,
    override val issuedTimestamp: Long,
    override val dueTimestamp: Long,
    override val attachment: Attachment?,
    val payByDirectDebit: Boolean,
    override val isPaid: Boolean,
    override val paymentMethod: String?,
    override val paidTimestamp: Long?,
    override val documentStatus: DocumentStatus,
    val billingCycleStartTimestamp: Long,
    val billingCycleEndTimestamp: Long,
    val legacy: Boolean,
    val paymentExecution: PaymentExecution?,
) : SimpleEvdeRa()
