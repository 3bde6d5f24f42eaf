/*
 * Carries a message id, a status string and a secureOrderNumber, and all three strings must match
 * for equality and are printed by toString.
 */
package sk.o2.push.router.processor

class TrackedOrderStatusChangedMessage(
    val id: String,
    val status: String,
    val secureOrderNumber: String
) : PushMessage() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TrackedOrderStatusChangedMessage) return false
        if (id != other.id) return false
        if (status != other.status) return false
        if (secureOrderNumber != other.secureOrderNumber) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // Gives 31*31*hash(id) + 31*hash(status) + hash(secureOrderNumber), wrapping on Int
        // overflow.
        result = 31 * result + status.hashCode()
        result = 31 * result + secureOrderNumber.hashCode()
        return result
    }

    override fun toString(): String {
        return "TrackedOrderStatusChangedMessage(id=$id, status=$status, secureOrderNumber=$secureOrderNumber)"
    }
}
