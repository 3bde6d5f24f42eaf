package sk.o2.mojeo2.turboboost

import sk.o2.mojeo2.turboboost.TurboBoostMetadata.Type
import sk.o2.services.ServiceRemoteId

// region " TRANSFORMS "

val speedServiceId = ServiceRemoteId("O4:POP:TURBOBOOST_1H")
val dataServiceId = ServiceRemoteId("O4:POP:IND_24H_UNLIMITED")

fun TurboBoostStateContext.toMetadata() = turboService.let { turboService ->
    TurboBoostMetadata(
        type = turboService.type,
        price = turboService.price,
        pricePeriod = turboService.pricePeriod,
        serviceId = turboService.id,
    )
}

/**
 * Throws for any remoteId other than these two. Only pass services that were found by
 * speedServiceId or dataServiceId.
 */
fun typeOf(service: NarrowedService): Type = when (service.remoteId) {
    speedServiceId -> Type.SPEED
    dataServiceId -> Type.DATA
    else -> error("Unknown id '${service.id}'")
}

// endregion
