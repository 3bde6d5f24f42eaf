package sk.o2.mojeo2.comfortpay.db

import app.cash.sqldelight.EnumColumnAdapter
import sk.o2.mutation.MutationId
import sk.o2.mutation.db.DbMutationState
import sk.o2.sqldelight.IdColumnAdapter
import sk.o2.subscriber.SubscriberId

/**
 * One stored paymentSettings row: the subscriber's payment type and the state of the mutation
 * that changes it.
 */
public data class PaymentSettings(
  public val type: sk.o2.mojeo2.comfortpay.PaymentSettings.Type,
  public val mutationState: DbMutationState,
  public val mutationId: MutationId?,
  public val mutationTimestamp: Long?,
  public val subscriberId: SubscriberId,
) {
  public class Adapter(
    public val typeAdapter: EnumColumnAdapter<sk.o2.mojeo2.comfortpay.PaymentSettings.Type>,
    public val mutationStateAdapter: EnumColumnAdapter<DbMutationState>,
    public val mutationIdAdapter: IdColumnAdapter<MutationId>,
    public val subscriberIdAdapter: IdColumnAdapter<SubscriberId>,
  )
}
