package sk.o2.mojeo2.evdera

/**
 * payByDirectDebit is not on SimpleEvdeRa, so reading it requires this concrete type.
 */
data class DebitEvdeRa(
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
