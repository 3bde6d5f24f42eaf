/*
 * Holds only an id, and equality, hashing and the printed text all reduce to that id.
 */
package sk.o2.push.router.processor

class PartyRefreshMessage(
    val id: String
) : PushMessage() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PartyRefreshMessage) return false
        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String {
        return "PartyRefreshMessage(id=$id)"
    }
}
