package sk.o2.mojeo2.promotion

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.promotion.db.PromotionScratchCardRefreshDayQueries

/**
 * The queries are public so the refresh day processor can run its own transaction on them.
 */
@Inject
public class PromotionScratchCardRefreshDayDao(
    public val queries: PromotionScratchCardRefreshDayQueries,
    private val dispatcherProvider: DispatcherProvider,
)
