/*
 * Reads and writes a subscriber's scratch-card refresh day through the generated SQLDelight
 * queries.
 */
package sk.o2.mojeo2.promotion

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToOneOrNull
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.promotion.db.PromotionScratchCardRefreshDayQueries
import sk.o2.subscriber.SubscriberId

/**
 * Reads map rows on the io dispatcher. Because queries is public, callers can also run statements
 * directly.
 */
@Inject
public class PromotionScratchCardRefreshDayDao(
    public val queries: PromotionScratchCardRefreshDayQueries,
    private val dispatcherProvider: DispatcherProvider,
) {
    /**
     * Null until a refresh day was stored for the subscriber.
     */
    public fun getAllByLocatedByRefresh(subscriberId: SubscriberId): Flow<ScratchCardRefreshDay?> =
        queries.promotionScratchCardRefreshDay(subscriberId)
            .asFlow()
            .mapToOneOrNull(dispatcherProvider.io)
            .map { it?.scratchCardRefreshDay }

    /**
     * The write goes through saveScratchCardRefreshDay, and SQLDelight's asFlow makes the read
     * flow re-query and emit again after it.
     */
    public fun save(day: ScratchCardRefreshDay, subscriberId: SubscriberId) {
        queries.saveScratchCardRefreshDay(day, subscriberId)
    }
}
