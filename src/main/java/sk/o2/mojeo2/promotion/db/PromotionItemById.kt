/*
 * Carries every promotion item field in a plain class with hand-written value semantics. It has
 * the same fields as PromotionItem, but subscriberId comes last. equals, hashCode and toString
 * each walk the fields in constructor order, so a new constructor field must be added to all three
 * to keep equal objects hashing alike and printing fully.
 */
package sk.o2.mojeo2.promotion.db

import sk.o2.mojeo2.promotion.Promotion
import sk.o2.mojeo2.promotion.PromotionItem.Action
import sk.o2.mojeo2.promotion.PromotionItem.Code
import sk.o2.mojeo2.promotion.PromotionItem.Status
import sk.o2.mojeo2.promotion.PromotionItem.Type
import sk.o2.mojeo2.promotion.PromotionItemId
import sk.o2.mutation.MutationId
import sk.o2.mutation.db.DbMutationState
import sk.o2.subscriber.SubscriberId

class PromotionItemById(
    public val id: PromotionItemId,
    public val type: Type,
    public val status: Status,
    public val code: Code?,
    public val promotion: Promotion,
    public val action: Action?,
    public val validFromTimestamp: Long?,
    public val validToTimestamp: Long?,
    public val discountAmount: Double?,
    public val seen: Boolean,
    public val mutationState: DbMutationState?,
    public val mutationId: MutationId?,
    public val mutationTimestamp: Long?,
    public val subscriberId: SubscriberId
) {
    /**
     * Returns true at once for the same reference. Otherwise the other object must be a
     * PromotionItemById, so a PromotionItem with identical values is never equal. The fields are
     * then compared one by one with ==, returning false at the first mismatch, and two nulls count
     * as a match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PromotionItemById) return false
        if (id != other.id) return false
        if (type != other.type) return false
        if (status != other.status) return false
        if (code != other.code) return false
        if (promotion != other.promotion) return false
        if (action != other.action) return false
        if (validFromTimestamp != other.validFromTimestamp) return false
        if (validToTimestamp != other.validToTimestamp) return false
        if (discountAmount != other.discountAmount) return false
        if (seen != other.seen) return false
        if (mutationState != other.mutationState) return false
        if (mutationId != other.mutationId) return false
        if (mutationTimestamp != other.mutationTimestamp) return false
        if (subscriberId != other.subscriberId) return false
        return true
    }

    /**
     * Starts from id.hashCode(), then for each later field multiplies by 31 and adds that field's
     * hash, with null adding 0. For example, two items that differ only in seen (hashes 1231 vs
     * 1237) differ in hash by 6 * 31^4 = 5541126, because four fields follow seen.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + code.hashCode()
        result = 31 * result + promotion.hashCode()
        result = 31 * result + action.hashCode()
        result = 31 * result + validFromTimestamp.hashCode()
        result = 31 * result + validToTimestamp.hashCode()
        result = 31 * result + discountAmount.hashCode()
        result = 31 * result + seen.hashCode()
        result = 31 * result + mutationState.hashCode()
        result = 31 * result + mutationId.hashCode()
        result = 31 * result + mutationTimestamp.hashCode()
        result = 31 * result + subscriberId.hashCode()
        return result
    }

    /**
     * Prints every field by name in constructor order, so an absent code, action or timestamp
     * shows as null.
     */
    override fun toString(): String {
        return "PromotionItemById(" +
            "id=$id, " +
            "type=$type, " +
            "status=$status, " +
            "code=$code, " +
            "promotion=$promotion, " +
            "action=$action, " +
            "validFromTimestamp=$validFromTimestamp, " +
            "validToTimestamp=$validToTimestamp, " +
            "discountAmount=$discountAmount, " +
            "seen=$seen, " +
            "mutationState=$mutationState, " +
            "mutationId=$mutationId, " +
            "mutationTimestamp=$mutationTimestamp, " +
            "subscriberId=$subscriberId" +
            ")"
    }
}
