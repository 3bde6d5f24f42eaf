/*
 * Holds a promotion item id with its nullable mutation state, mutation id and timestamp, and gives
 * it value semantics: two instances are equal only when all four fields are equal, and hashCode is
 * built from the same fields.
 */
package sk.o2.mojeo2.promotion.db

import sk.o2.mojeo2.promotion.PromotionItemId
import sk.o2.mutation.MutationId
import sk.o2.mutation.db.DbMutationState

class ProcessingPromotionItems(
    public val id: PromotionItemId,
    public val mutationState: DbMutationState?,
    public val mutationId: MutationId?,
    public val mutationTimestamp: Long?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProcessingPromotionItems) return false
        if (id != other.id) return false
        if (mutationState != other.mutationState) return false
        if (mutationId != other.mutationId) return false
        if (mutationTimestamp != other.mutationTimestamp) return false
        return true
    }

    /**
     * Folds the fields in constructor order with multiplier 31, and a null field adds 0. With all
     * three mutation fields null, the result is id.hashCode() * 29791 (31 cubed), wrapping on Int
     * overflow.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + mutationState.hashCode()
        result = 31 * result + mutationId.hashCode()
        result = 31 * result + mutationTimestamp.hashCode()
        return result
    }

    override fun toString(): String {
        return "ProcessingPromotionItems(" +
            "id=$id, " +
            "mutationState=$mutationState, " +
            "mutationId=$mutationId, " +
            "mutationTimestamp=$mutationTimestamp" +
            ")"
    }
}
