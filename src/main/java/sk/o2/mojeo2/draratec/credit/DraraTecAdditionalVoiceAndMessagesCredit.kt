/*
 * Holds a credit amount and an optional validity-end timestamp.
 */
package sk.o2.mojeo2.draratec.credit

data class DraraTecAdditionalVoiceAndMessagesCredit(
    val amount: Double,
    val validToTimestamp: Long?,
)
