/*
 * Holds one promotion item row as a plain value. Its fourteen fields have the same order and types
 * as the arguments PromotionItemMapper passes to its function, so a constructor reference can
 * serve as that function.
 */
package sk.o2.mojeo2.promotion.db

import sk.o2.mojeo2.promotion.Promotion
import sk.o2.mojeo2.promotion.PromotionItem
import sk.o2.mojeo2.promotion.PromotionItemId
import sk.o2.mutation.MutationId
import sk.o2.mutation.db.DbMutationState
import sk.o2.subscriber.SubscriberId

/**
 * Data class equality compares every field, including seen and the mutation fields. Two rows with
 * the same id are therefore unequal if any of those differ.
 */
data class PromotionItems(
    public val id: PromotionItemId,
    public val type: PromotionItem.Type,
    public val status: PromotionItem.Status,
    public val code: PromotionItem.Code?,
    public val promotion: Promotion,
    public val action: PromotionItem.Action?,
    public val validFromTimestamp: Long?,
    public val validToTimestamp: Long?,
    public val discountAmount: Double?,
    public val seen: Boolean,
    public val mutationState: DbMutationState?,
    public val mutationId: MutationId?,
    public val mutationTimestamp: Long?,
    public val subscriberId: SubscriberId,
)
