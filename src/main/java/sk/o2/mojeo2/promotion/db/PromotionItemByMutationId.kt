/*
 * Pairs a promotion item id with its subscriber id as a small value class whose equals, hashCode
 * and toString use only these two fields.
 */
package sk.o2.mojeo2.promotion.db

import sk.o2.mojeo2.promotion.PromotionItemId
import sk.o2.subscriber.SubscriberId

class PromotionItemByMutationId(
    public val id: PromotionItemId,
    public val subscriberId: SubscriberId
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PromotionItemByMutationId) return false
        if (id != other.id) return false
        if (subscriberId != other.subscriberId) return false
        return true
    }

    /**
     * The result is id.hashCode() * 31 + subscriberId.hashCode(), wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + subscriberId.hashCode()
        return result
    }

    override fun toString(): String {
        return "PromotionItemByMutationId(" +
            "id=$id, " +
            "subscriberId=$subscriberId" +
            ")"
    }
}
