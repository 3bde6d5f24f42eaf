/*
 * Pairs a promotion item id with that item's mutation state.
 */
package sk.o2.mojeo2.promotion

import sk.o2.mutation.MutationState

private data class PromoItemAndMutation(
  val id: PromotionItemId,
  val mutationState: MutationState
)
