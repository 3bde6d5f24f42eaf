/*
 * Holds only an id, so two instances are equal exactly when their ids match, and the hash is the
 * id's String hash.
 */
package sk.o2.push.router.processor

class ContractDocumentsReadyMessage(
    val id: String
) : PushMessage() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContractDocumentsReadyMessage) return false
        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String {
        return "ContractDocumentsReadyMessage(id=$id)"
    }
}
