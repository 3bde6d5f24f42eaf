/*
 * One row of the setup processing state: the subscriber's mutation state with its optional id and
 * timestamp, plus the adapters that encode the enum and id columns.
 */
package sk.o2.mojeo2.draratec.db

import app.cash.sqldelight.EnumColumnAdapter
import sk.o2.mutation.MutationId
import sk.o2.mutation.db.DbMutationState
import sk.o2.sqldelight.IdColumnAdapter
import sk.o2.subscriber.SubscriberId

data class DraraTecSetupProcessingState(
  val mutationState: DbMutationState,
  val mutationId: MutationId?,
  val mutationTimestamp: Long?,
  val subscriberId: SubscriberId
) {
  class Adapter(
    val mutationStateAdapter: EnumColumnAdapter<DbMutationState>,
    val mutationIdAdapter: IdColumnAdapter<MutationId>,
    val subscriberIdAdapter: IdColumnAdapter<SubscriberId>
  )
}
