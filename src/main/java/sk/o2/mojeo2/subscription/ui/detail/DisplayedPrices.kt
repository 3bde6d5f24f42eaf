/*
 * Price texts for display; only the actual price is always present.
 */
package sk.o2.mojeo2.subscription.ui.detail

internal data class DisplayedPrices(
    val actualPriceText: String,
    val originalPriceText: String?,
    val additionalText: String?,
)
