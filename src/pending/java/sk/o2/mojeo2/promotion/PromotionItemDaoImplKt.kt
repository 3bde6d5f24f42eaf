/*
 * Maps a stored promotion item row onto the PromotionItem model. Most columns pass straight
 * through, and the three mutation columns are folded into one mutation state.
 */
package sk.o2.mojeo2.promotion

import sk.o2.mutation.MutationId
import sk.o2.mutation.db.DbMutationState
import sk.o2.mutation.db.toMutationState

fun createPromotionItem(
  id: PromotionItemId,
  type: PromotionItem.Type,
  status: PromotionItem.Status,
  code: PromotionItem.Code?,
  promotionId: Promotion,
  action: PromotionItem.Action,
  validFrom: Long?,
  validTo: Long?,
  amount: Double?,
  isAvailable: Boolean,
  mutationState: DbMutationState?,
  mutationId: MutationId?,
  mutationTimestamp: Long?,
): PromotionItem {
  // A null stored state becomes DbMutationState.NONE before toMutationState combines it with the
  // id and timestamp. This way a row with empty mutation columns still gets a mutation state.
  return PromotionItem(
    id = id,
    type = type,
    status = status,
    code = code,
    promotion = promotionId,
    action = action,
    validFrom = validFrom,
    validTo = validTo,
    amount = amount,
    isAvailable = isAvailable,
    mutationState = toMutationState(mutationState ?: DbMutationState.NONE, mutationId,
        mutationTimestamp),
  )
}
