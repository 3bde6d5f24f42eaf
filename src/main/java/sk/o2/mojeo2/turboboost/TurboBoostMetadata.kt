package sk.o2.mojeo2.turboboost

import sk.o2.services.ServiceId

/**
 * What a turbo boost is and costs: its kind, price per [pricePeriod] and the service behind it.
 */
data class TurboBoostMetadata(
    val type: Type,
    val price: Double,
    val pricePeriod: PricePeriod,
    val serviceId: ServiceId,
) {
    enum class Type { SPEED, DATA }

    enum class PricePeriod { ONCE, HOURLY }
}
