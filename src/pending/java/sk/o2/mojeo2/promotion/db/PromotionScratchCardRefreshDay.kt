package sk.o2.mojeo2.promotion.db

import app.cash.sqldelight.EnumColumnAdapter
import sk.o2.mojeo2.promotion.api.PromotionScratchCardsResponse
import sk.o2.sqldelight.IdColumnAdapter
import sk.o2.subscriber.SubscriberId

public data class PromotionScratchCardRefreshDay(
  public val scratchCardRefreshDay: PromotionScratchCardsResponse.Status?,
  public val subscriberId: SubscriberId,
) {
  /**
   * EnumColumnAdapter stores the enum constant's name, so renaming a Status constant leaves
   * already stored rows unreadable.
   */
  public class Adapter(
    public val scratchCardRefreshDayAdapter: EnumColumnAdapter<sk.o2.mojeo2.promotion.api.PromotionScratchCardsResponse.Status>,
    public val subscriberIdAdapter: IdColumnAdapter<sk.o2.subscriber.SubscriberId>,
  )
}
