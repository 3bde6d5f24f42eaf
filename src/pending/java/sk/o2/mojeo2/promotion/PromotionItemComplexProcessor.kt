/*
 * Joins the app-scope set of complex processors. For each processed complex, it passes the
 * subscriber's pending-refresh flag to the item DAO.
 */
package sk.o2.mojeo2.promotion

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject

import sk.o2.complex.ApiComplexProcessor
import sk.o2.complex.model.ApiComplex
import sk.o2.subscriber.SubscriberId

@ContributesIntoSet(AppScope::class)
@Inject
public class PromotionItemComplexProcessor(
  public val promotionItemDao: PromotionItemDao,
) : ApiComplexProcessor {
  public override fun process(
    apiComplex: ApiComplex,
    subscriberId: SubscriberId,
    pendingRefresh: Boolean,
  ): Unit {
    // This runs on every call, whether the flag is true or false, so the stored flag always
    // follows the latest value.
    promotionItemDao.setPendingRefresh(subscriberId, pendingRefresh)
  }
}
