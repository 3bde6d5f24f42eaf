/*
 * Holds a user text message together with its UserMessage.State and seen flag. Equality, hashing
 * and toString cover all six properties, so a change of state alone makes two otherwise identical
 * messages unequal.
 */
package sk.o2.chat

class TextMessage(
  override val id: ChatMessageId,
  override val timestamp: Long,
  override val state: UserMessage.State,
  val isSeen: Boolean,
  val conversationId: String,
  val value: String,
) : UserMessage() {

  override fun equals(other: Any?): Boolean =
    this === other || other is TextMessage && id == other.id && timestamp == other.timestamp && state == other.state && isSeen == other.isSeen && conversationId == other.conversationId && value == other.value

  override fun hashCode(): Int =
    31 * (31 * (31 * (31 * (31 * id.hashCode() + timestamp.hashCode()) + state.hashCode()) + isSeen.hashCode()) + conversationId.hashCode()) + value.hashCode()

  override fun toString(): String =
    "TextMessage(id=$id, timestamp=$timestamp, state=$state, isSeen=$isSeen, conversationId=$conversationId, value=$value)"

}
