/*
 * Carries an acknowledgement of one message in a conversation, with its timestamp. equals compares
 * all three properties and hashCode folds them in the same order, so equal events always share a
 * hash.
 */
package sk.o2.chat

internal class MessageAckEvent(
  val timestamp: Long,
  val chatConversationId: String,
  val messageId: ChatMessageId,
) {

  override fun equals(other: Any?): Boolean =
    this === other || other is MessageAckEvent && chatConversationId == other.chatConversationId && messageId == other.messageId && timestamp == other.timestamp

  override fun hashCode(): Int =
    31 * (31 * chatConversationId.hashCode() + messageId.hashCode()) + timestamp.hashCode()

  override fun toString(): String =
    "MessageAckEvent(chatConversationId=$chatConversationId, messageId=$messageId, timestamp=$timestamp)"

}
