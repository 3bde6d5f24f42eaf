package sk.o2.mojeo2.draratec.db

import sk.o2.mutation.MutationId
import sk.o2.mutation.db.DbMutationState
import sk.o2.subscriber.SubscriberId

/**
 * A named form of the default row mapper. It builds the same DraraTecSetupProcessingState from the
 * four decoded columns.
 */
class DraraTecSetupProcessingStateMapper : (
  DbMutationState,
  MutationId?,
  Long?,
  SubscriberId
) -> DraraTecSetupProcessingState {
  override fun invoke(
    mutationState: DbMutationState,
    mutationId: MutationId?,
    mutationTimestamp: Long?,
    subscriberId: SubscriberId
  ): DraraTecSetupProcessingState = DraraTecSetupProcessingState(mutationState, mutationId,
      mutationTimestamp, subscriberId)
}
