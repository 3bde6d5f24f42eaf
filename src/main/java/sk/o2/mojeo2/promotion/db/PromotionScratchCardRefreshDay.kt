/*
 * Holds a subscriber's scratch card refresh day, which may be null. The nested Adapter pairs the
 * enum and id column adapters used to read and write this row.
 */
package sk.o2.mojeo2.promotion.db

import app.cash.sqldelight.EnumColumnAdapter
import sk.o2.mojeo2.promotion.ScratchCardRefreshDay
import sk.o2.sqldelight.IdColumnAdapter
import sk.o2.subscriber.SubscriberId

public data class PromotionScratchCardRefreshDay(
  public val scratchCardRefreshDay: ScratchCardRefreshDay?,
  public val subscriberId: SubscriberId,
) {
  public class Adapter(
    public val scratchCardRefreshDayAdapter: EnumColumnAdapter<ScratchCardRefreshDay>,
    public val subscriberIdAdapter: IdColumnAdapter<SubscriberId>,
  )
}
