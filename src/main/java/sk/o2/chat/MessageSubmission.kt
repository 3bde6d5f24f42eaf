/*
 * Describes what the user asks to send into a conversation: new text, a retry of an earlier
 * message by its id, or a pick from a choices message. Because the class is sealed, a when over
 * the three kinds can be exhaustive, and the shared conversationId lets a handler route any kind
 * without casting. Each kind defines value equality over its own properties.
 */
package sk.o2.chat

sealed class MessageSubmission {

  abstract val conversationId: String

  class Text(
    override val conversationId: String,
    val value: String,
  ) : MessageSubmission() {

    override fun equals(other: Any?): Boolean =
      this === other || other is Text && conversationId == other.conversationId && value == other.value

    override fun hashCode(): Int =
      31 * conversationId.hashCode() + value.hashCode()

    override fun toString(): String =
      "Text(conversationId=$conversationId, value=$value)"

  }

  /**
   * Refers to the earlier message only by id; the text to resend is not carried here.
   */
  class TextRetry(
    override val conversationId: String,
    val messageId: ChatMessageId,
  ) : MessageSubmission() {

    override fun equals(other: Any?): Boolean =
      this === other || other is TextRetry && conversationId == other.conversationId && messageId == other.messageId

    override fun hashCode(): Int =
      31 * conversationId.hashCode() + messageId.hashCode()

    override fun toString(): String =
      "TextRetry(conversationId=$conversationId, messageId=$messageId)"

  }

  class ChoiceSelection(
    val id: ChoicesMessage.ChoiceId,
    override val conversationId: String,
    val messageId: ChatMessageId,
  ) : MessageSubmission() {

    override fun equals(other: Any?): Boolean =
      this === other || other is ChoiceSelection && id == other.id && conversationId == other.conversationId && messageId == other.messageId

    override fun hashCode(): Int =
      31 * (31 * conversationId.hashCode() + id.hashCode()) + messageId.hashCode()

    override fun toString(): String =
      "ChoiceSelection(conversationId=$conversationId, id=$id, messageId=$messageId)"

  }

}
