/*
 * Pairs the claimed amount as raw text with the open amount that caps it.
 */
package sk.o2.mojeo2.bundling2.cashback.management

data class ClaimedAmountValidationData(
    val claimedAmountValue: String,
    val openAmount: Double,
)
