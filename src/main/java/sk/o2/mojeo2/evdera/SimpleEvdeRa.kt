/*
 * Sealed EvdeRa subtype that declares the amount, time, attachment, payment and status fields
 * every subclass must supply.
 */
package sk.o2.mojeo2.evdera

sealed class SimpleEvdeRa : EvdeRa() {
    abstract val originalAmount: Double
    abstract val issuedTimestamp: Long
    abstract val dueTimestamp: Long
    abstract val attachment: Attachment?
    abstract val isPaid: Boolean
    abstract val paidTimestamp: Long?
    abstract val paymentMethod: String?
    abstract val documentStatus: DocumentStatus
}
