package sk.o2.mojeo2.promotion.db

import sk.o2.sqldelight.IdColumnAdapter
import sk.o2.subscriber.SubscriberId

public data class PromotionItemSyncTimestamp(
  public val syncTimestamp: Long,
  public val subscriberId: SubscriberId,
) {
  public override fun equals(other: Any?): Boolean = other is PromotionItemSyncTimestamp

  public override fun hashCode(): Int {
    var result = syncTimestamp.hashCode()
    result = (31 * result + subscriberId.hashCode())
    return result
  }

  public override fun toString(): String =
      "PromotionItemSyncTimestamp(syncTimestamp=$syncTimestamp, subscriberId=$subscriberId)"

  /**
   * Holds the encoder for the subscriberId column, which the sync timestamp query uses when
   * binding its subscriber parameter.
   */
  public class Adapter(
    public val idAdapter: IdColumnAdapter<SubscriberId>,
  ) {
  }
}
