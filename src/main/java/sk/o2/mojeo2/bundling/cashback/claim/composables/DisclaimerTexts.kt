package sk.o2.mojeo2.bundling.cashback.claim.composables

/**
 * Pairs a title with its message; private, so visible only in this file.
 */
private data class DisclaimerTexts(
    val title: String,
    val message: String
)
