/*
 * Holds an agent message whose text value is kept exactly as received. The mapper creates it
 * unseen from a plain incoming message without content. Equality, hashing and toString cover all
 * five properties.
 */
package sk.o2.chat

class MarkdownMessage(
  override val id: ChatMessageId,
  override val timestamp: Long,
  val isSeen: Boolean,
  val conversationId: String,
  val value: String,
) : AgentMessage() {

  override fun equals(other: Any?): Boolean =
    this === other || other is MarkdownMessage && id == other.id && timestamp == other.timestamp && isSeen == other.isSeen && conversationId == other.conversationId && value == other.value

  override fun hashCode(): Int =
    31 * (31 * (31 * (31 * id.hashCode() + timestamp.hashCode()) + isSeen.hashCode()) + conversationId.hashCode()) + value.hashCode()

  override fun toString(): String =
    "MarkdownMessage(id=$id, timestamp=$timestamp, isSeen=$isSeen, conversationId=$conversationId, value=$value)"

}
