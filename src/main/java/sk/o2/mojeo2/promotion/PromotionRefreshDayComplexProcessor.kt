/*
 * Reads the scratch day from each processed API complex and, when it names one of three supported
 * weekdays, stores it as the subscriber's scratch-card refresh day.
 */
package sk.o2.mojeo2.promotion

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import sk.o2.complex.ApiComplexProcessor
import sk.o2.complex.model.ApiComplex

import sk.o2.subscriber.SubscriberId

/**
 * Processor for refresh day
 */
@Inject
@ContributesIntoSet(scope = AppScope::class)
public class PromotionRefreshDayComplexProcessor(
    private val promotionScratchCardRefreshDayDao: PromotionScratchCardRefreshDayDao,
) : ApiComplexProcessor {
    override fun process(apiComplex: ApiComplex, subscriberId: SubscriberId, isPostpaid: Boolean) {
        // Matching ignores case, so "tuesday" maps to TUESDAY. A null scratchDay or any other
        // value, such as "MONDAY", yields null.
        val refreshDay = when (apiComplex.subscriber.scratchDay?.uppercase()) {
            "THURSDAY" -> ScratchCardRefreshDay.THURSDAY
            "TUESDAY" -> ScratchCardRefreshDay.TUESDAY
            "WEDNESDAY" -> ScratchCardRefreshDay.WEDNESDAY
            else -> null
        }
        // A missing or unrecognized day writes nothing and leaves any earlier stored refresh day
        // as it was.
        if (refreshDay != null) {
            // Store the refresh day; observers of it are notified.
            promotionScratchCardRefreshDayDao.save(refreshDay, subscriberId)
        }
    }
}
