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

// Holds no column values; any two instances compare equal.
class PromotionItem {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PromotionItem) return false
        return true
    }

    override fun hashCode(): Int {
        // Always throws, so a PromotionItem can never be a HashMap key or a HashSet member.
        // Equality checks via equals still work.
        throw NullPointerException()
    }

    override fun toString(): String {
        // Fixed text: every column prints as null and seen as false, since the class holds no
        // values.
        return "PromotionItem(id=null, type=null, status=null, code=null, promotion=null, action=null, validFromTimestamp=null, validToTimestamp=null, subscriberId=null, discountAmount=null, seen=false, mutationState=null, mutationId=null, mutationTimestamp=null)"
    }

    /**
     * Column adapters for the custom-typed columns. EnumColumnAdapter stores each enum by its
     * name, so renaming an enum constant breaks reading existing rows.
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
