package sk.o2.mojeo2.multisim

import app.cash.sqldelight.coroutines.mapToOneOrNull
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.multisim.db.MultiSimOrderStateQueries

@Inject
class MultiSimOrderStateDao(
    private val queries: MultiSimOrderStateQueries,
    private val dispatcherProvider: DispatcherProvider
) {
    /**
     * Emits null while no order state row is stored. The mapping runs on the io dispatcher.
     */
    fun state(): Flow<MultiSim.OrderState?> = queries.getOrderState()
        .mapToOneOrNull(dispatcherProvider.io)
        .map { it?.orderState }
}
