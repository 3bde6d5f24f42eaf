package sk.o2.mojeo2.otp

/**
 * Four null entries, meaning an input with four empty positions.
 */
val placeholders = listOf(null, null, null, null)
