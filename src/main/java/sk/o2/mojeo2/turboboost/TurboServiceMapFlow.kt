package sk.o2.mojeo2.turboboost

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import sk.o2.services.Service
import sk.o2.services.findService

internal class TurboServiceMapFlow(
    private val source: Flow<List<Service>>,
) : Flow<NarrowedService?> {

    override suspend fun collect(collector: FlowCollector<NarrowedService?>) {
        source.collect { services ->
            // Priority: speedServiceId first, then dataServiceId
            val rawService = services.findService(speedServiceId)
                ?: services.findService(dataServiceId)

            // A missing price falls back to the list price and then to 0.0, so every
            // NarrowedService has a price.
            val result = rawService?.let { service ->
                NarrowedService(
                    id = service.id,
                    remoteId = service.remoteId,
                    status = service.status,
                    mutationState = service.mutationState,
                    price = service.priceWithVAT ?: service.listPriceWithVAT ?: 0.0,
                    period = service.period,
                    allowedActions = service.allowedActions,
                )
            }
            // Emits null when neither id is present, so collectors also learn when the service
            // disappears.
            collector.emit(result)
        }
    }
}
