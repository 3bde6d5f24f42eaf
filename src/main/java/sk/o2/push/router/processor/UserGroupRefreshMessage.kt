/*
 * Carries a message id and a SubscriberId; equals needs the same class, id and subscriber, and
 * toString prints only the subscriber.
 */
package sk.o2.push.router.processor

import sk.o2.subscriber.SubscriberId

class UserGroupRefreshMessage(
    val id: String,
    val subscriberId: SubscriberId
) : PushMessage() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserGroupRefreshMessage) return false
        if (id != other.id) return false
        if (subscriberId != other.subscriberId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // Collides with DraraTecCreditRefreshMessage and LogoutMessage for the same fields; equals
        // separates them by class.
        result = 31 * result + subscriberId.value.hashCode()
        // For id hash h and subscriber value hash s, this returns 31*h + s.
        return result
    }

    override fun toString(): String {
        return "UserGroupRefreshMessage(subscriberId=$subscriberId)"
    }
}
