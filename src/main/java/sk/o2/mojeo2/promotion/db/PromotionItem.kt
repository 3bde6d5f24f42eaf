/*
 * Describes one stored promotion item as a data class, so equality, hashing, toString and copy
 * cover all fourteen properties. It also bundles the column adapters that convert its
 * non-primitive columns between Kotlin types and stored values.
 */
package sk.o2.mojeo2.promotion.db

import app.cash.sqldelight.EnumColumnAdapter
import sk.o2.mojeo2.promotion.Promotion
import sk.o2.mojeo2.promotion.PromotionItem.Action
import sk.o2.mojeo2.promotion.PromotionItem.Code
import sk.o2.mojeo2.promotion.PromotionItem.Status
import sk.o2.mojeo2.promotion.PromotionItem.Type
import sk.o2.mojeo2.promotion.PromotionItemId
import sk.o2.mutation.MutationId
import sk.o2.mutation.db.DbMutationState
import sk.o2.sqldelight.IdColumnAdapter
import sk.o2.sqldelight.JsonColumnAdapter
import sk.o2.subscriber.SubscriberId

/**
 * One row of the promotionItem table.
 */
data class PromotionItem(
    val id: PromotionItemId,
    val type: Type,
    val status: Status,
    val code: Code?,
    val promotion: Promotion,
    val action: Action?,
    val validFromTimestamp: Long?,
    val validToTimestamp: Long?,
    val subscriberId: SubscriberId,
    val discountAmount: Double?,
    val seen: Boolean,
    val mutationState: DbMutationState?,
    val mutationId: MutationId?,
    val mutationTimestamp: Long?,
) {
    /**
     * Supplies one adapter per converted column: the three id types go through IdColumnAdapter,
     * type, status and mutationState through EnumColumnAdapter, and code, promotion and action
     * through JsonColumnAdapter. The timestamps, discountAmount and seen have no adapter and are
     * stored as they are.
     */
    public class Adapter(
        public val idAdapter: IdColumnAdapter<PromotionItemId>,
        public val typeAdapter: EnumColumnAdapter<Type>,
        public val statusAdapter: EnumColumnAdapter<Status>,
        public val codeAdapter: JsonColumnAdapter<Code>,
        public val promotionAdapter: JsonColumnAdapter<Promotion>,
        public val actionAdapter: JsonColumnAdapter<Action>,
        public val subscriberIdAdapter: IdColumnAdapter<SubscriberId>,
        public val mutationStateAdapter: EnumColumnAdapter<DbMutationState>,
        public val mutationIdAdapter: IdColumnAdapter<MutationId>
    )
}
