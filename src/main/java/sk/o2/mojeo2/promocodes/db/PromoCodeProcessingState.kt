/*
 * Holds one subscriber's promo-code processing row (mutation state, optional mutation id and
 * timestamp) and groups the column adapters used to encode and decode it.
 */
package sk.o2.mojeo2.promocodes.db

import app.cash.sqldelight.EnumColumnAdapter
import sk.o2.mutation.MutationId
import sk.o2.mutation.db.DbMutationState
import sk.o2.sqldelight.IdColumnAdapter
import sk.o2.subscriber.SubscriberId

public data class PromoCodeProcessingState(
  public val mutationState: DbMutationState,
  public val mutationId: MutationId?,
  public val mutationTimestamp: Long?,
  public val subscriberId: SubscriberId,
) {
  /**
   * The query class reads all three adapters from here, so each column is encoded and decoded the
   * same way.
   */
  public class Adapter(
    public val mutationStateAdapter: EnumColumnAdapter<DbMutationState>,
    public val mutationIdAdapter: IdColumnAdapter<MutationId>,
    public val subscriberIdAdapter: IdColumnAdapter<SubscriberId>,
  )
}
