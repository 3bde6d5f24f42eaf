/*
 * Contract for tracking a promo code mutation state per subscriber: setting, reading and clearing
 * it, observing whether processing is ongoing, and mapping a mutation id back to its subscriber.
 */
package sk.o2.promocodes

import kotlinx.coroutines.flow.Flow
import sk.o2.mutation.MutationId
import sk.o2.mutation.MutationState
import sk.o2.subscriber.SubscriberId

public interface PromoCodeProcessingStateHolder {
  public fun setState(subscriberId: SubscriberId, mutationCompletionState: MutationState): Unit

  public fun findSubscriberId(mutationId: MutationId): SubscriberId?

  public fun isPromoCodeProcessing(subscriberId: SubscriberId): Flow<Boolean>

  public fun getMutationState(subscriberId: SubscriberId): MutationState?

  public fun clearState(subscriberId: SubscriberId): Unit
}
