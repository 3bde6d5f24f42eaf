package sk.o2.mojeo2.bundling.cashback.claim.composables

/**
 * Pairs a title with its message; the payout method section shows it in a disclaimer card.
 */
internal data class DisclaimerTexts(
    val title: String,
    val message: String
)
