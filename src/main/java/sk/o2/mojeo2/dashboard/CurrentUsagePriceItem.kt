/*
 * Current-usage price item whose variants all share one final key. TV tariffs add a billing-cycle
 * end message, and voice-and-data tariffs add a clickable flag.
 */
package sk.o2.mojeo2.dashboard

import sk.o2.formatter.Price

sealed class CurrentUsagePriceItem : Item() {
    final override fun key(): String = "current_usage_price"

    abstract val price: Price

    data class TvTariff(
        override val price: Price,
        val billingCycleEndMessage: String,
    ) : CurrentUsagePriceItem()

    data class VoiceAndDataTariff(
        override val price: Price,
        val isClickable: Boolean,
    ) : CurrentUsagePriceItem()
}
