/*
 * Reports by id whether a registered card was approved; both id and approved decide equality and
 * the hash.
 */
package sk.o2.push.router.processor

class RegisteredCardMessage(
    val id: String,
    val approved: Boolean
) : PushMessage() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RegisteredCardMessage) return false
        if (id != other.id) return false
        if (approved != other.approved) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // approved adds 1231 when true and 1237 when false after the id hash is multiplied by 31.
        result = 31 * result + approved.hashCode()
        return result
    }

    override fun toString(): String {
        return "RegisteredCardMessage(approved=$approved)"
    }
}
