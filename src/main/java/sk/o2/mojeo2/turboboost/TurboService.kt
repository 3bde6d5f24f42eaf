package sk.o2.mojeo2.turboboost

import sk.o2.mojeo2.turboboost.TurboBoostMetadata.PricePeriod
import sk.o2.mojeo2.turboboost.TurboBoostMetadata.Type
import sk.o2.services.ServiceId

// region " ENTITIES "

data class TurboService(
    val id: ServiceId,
    val price: Double,
    val pricePeriod: PricePeriod,
    val type: Type,
)

// endregion
