/*
 * Carries a message id and a SubscriberId, and equals needs both to match. The class check in
 * equals keeps it unequal to a LogoutMessage or UserGroupRefreshMessage with the same values.
 */
package sk.o2.push.router.processor

import sk.o2.subscriber.SubscriberId

class DraraTecCreditRefreshMessage(
    val id: String,
    val subscriberId: SubscriberId
) : PushMessage() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DraraTecCreditRefreshMessage) return false
        if (id != other.id) return false
        if (subscriberId != other.subscriberId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // The hash uses subscriberId.value, giving 31*hash(id) + hash(value).
        result = 31 * result + subscriberId.value.hashCode()
        return result
    }

    override fun toString(): String {
        return "DraraTecCreditRefreshMessage(subscriberId=$subscriberId)"
    }
}
