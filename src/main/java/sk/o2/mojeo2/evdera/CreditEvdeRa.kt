package sk.o2.mojeo2.evdera

/**
 * Same fields as DebitEvdeRa; the separate type lets `when` tell credits from debits.
 */
data class CreditEvdeRa(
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
) : SimpleEvdeRa()
