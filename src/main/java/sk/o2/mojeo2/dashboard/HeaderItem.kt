package sk.o2.mojeo2.dashboard

/**
 * The dashboard's top row: a greeting for the time of day, the subscriber's tariff name and, while
 * a discounted recurring price runs, that price with its end.
 */
data class HeaderItem(
    val greeting: Greeting,
    val tariffName: String,
    val tariffDiscount: TariffDiscount?,
) : Item() {
    override fun key() = "header"

    enum class Greeting { MORNING, DAY, EVENING, HELLO }

    data class TariffDiscount(val expiration: Long, val text: String)
}
