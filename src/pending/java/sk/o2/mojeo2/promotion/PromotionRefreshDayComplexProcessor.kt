package sk.o2.mojeo2.promotion

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import sk.o2.complex.ApiComplexProcessor
import sk.o2.complex.model.ApiComplex
import sk.o2.mojeo2.otp.OtpStateLambda
import sk.o2.mojeo2.promotion.db.ScratchCardRefreshDayTransaction
import sk.o2.subscriber.SubscriberId

/**
 * Processor for refresh day
 */
@Inject
@ContributesIntoSet(scope = AppScope::class)
public class PromotionRefreshDayComplexProcessor(
    private val promotionScratchCardRefreshDayDao: PromotionScratchCardRefreshDayDao,
) : ApiComplexProcessor {
    override fun process(apiComplex: ApiComplex, subscriberId: SubscriberId, useTestingEndpoint: Boolean) {
        // Matching ignores case, and only these three days are recognised.
        val refreshDay = when (apiComplex.subscriber.refreshDay?.uppercase()) {
            "THURSDAY" -> ScratchCardRefreshDay.THURSDAY
            "TUESDAY" -> ScratchCardRefreshDay.TUESDAY
            "WEDNESDAY" -> ScratchCardRefreshDay.WEDNESDAY
            else -> null
        }
        // A missing or unrecognised day skips both the write and the notification, so any stored
        // day stays as it was.
        if (refreshDay != null) {
            val queries = promotionScratchCardRefreshDayDao.queries
            // Store the refresh day, then notify the queries observing it.
            queries.execute(ScratchCardRefreshDayTransaction(queries, subscriberId, refreshDay))
            queries.notifyQueries(-1986593408, OtpStateLambda(29))
        }
    }
}
