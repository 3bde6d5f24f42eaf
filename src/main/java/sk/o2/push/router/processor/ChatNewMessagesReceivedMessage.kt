/*
 * Carries a message id and a conversationId, and both strings decide equality, hashing and the
 * printed text.
 */
package sk.o2.push.router.processor

class ChatNewMessagesReceivedMessage(
    val id: String,
    val conversationId: String
) : PushMessage() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatNewMessagesReceivedMessage) return false
        if (id != other.id) return false
        if (conversationId != other.conversationId) return false

        return true
    }

    override fun hashCode(): Int {
        // With id hash h and conversationId hash c, the result is 31*h + c, wrapping on Int
        // overflow.
        var result = id.hashCode()
        result = 31 * result + conversationId.hashCode()
        return result
    }

    override fun toString(): String {
        return "ChatNewMessagesReceivedMessage(id=$id, conversationId=$conversationId)"
    }
}
