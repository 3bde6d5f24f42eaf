/*
 * Carries a message id and the SubscriberId it concerns; equality requires the same class, id and
 * subscriber.
 */
package sk.o2.push.router.processor

import sk.o2.subscriber.SubscriberId

class LogoutMessage(
    val id: String,
    val subscriberId: SubscriberId
) : PushMessage() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LogoutMessage) return false
        if (id != other.id) return false
        if (subscriberId != other.subscriberId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // subscriberId contributes through its value, so the result is 31 times the id hash plus
        // that value's hash.
        result = 31 * result + subscriberId.value.hashCode()
        return result
    }

    override fun toString(): String {
        return "LogoutMessage(subscriberId=$subscriberId)"
    }
}
