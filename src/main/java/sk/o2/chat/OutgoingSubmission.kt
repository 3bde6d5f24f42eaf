package sk.o2.chat

/**
 * Describes submissions for a conversation that also carry a flowId: text under a given messageId,
 * a selected choice by its numeric id, or the end of a flow. Compared with MessageSubmission,
 * these hold flow and message ids that the user-facing kinds lack, and a choice is a plain Long
 * rather than a ChoiceId. Every kind defines value equality over all its properties.
 */
internal sealed class OutgoingSubmission {

  abstract val conversationId: String

  class Text(
    override val conversationId: String,
    val flowId: String,
    val messageId: ChatMessageId,
    val value: String,
  ) : OutgoingSubmission() {

    override fun equals(other: Any?): Boolean =
      this === other || other is Text && conversationId == other.conversationId && flowId == other.flowId && messageId == other.messageId && value == other.value

    override fun hashCode(): Int =
      31 * (31 * (31 * conversationId.hashCode() + flowId.hashCode()) + messageId.hashCode()) + value.hashCode()

    override fun toString(): String =
      "Text(conversationId=$conversationId, flowId=$flowId, messageId=$messageId, value=$value)"

  }

  class ChoiceSelection(
    val selectedChoiceId: Long,
    override val conversationId: String,
    val flowId: String,
    val insertedMessageId: ChatMessageId,
  ) : OutgoingSubmission() {

    override fun equals(other: Any?): Boolean =
      this === other || other is ChoiceSelection && conversationId == other.conversationId && flowId == other.flowId && insertedMessageId == other.insertedMessageId && selectedChoiceId == other.selectedChoiceId

    override fun hashCode(): Int =
      31 * (31 * (31 * conversationId.hashCode() + flowId.hashCode()) + insertedMessageId.hashCode()) + selectedChoiceId.hashCode()

    override fun toString(): String =
      "ChoiceSelection(conversationId=$conversationId, flowId=$flowId, insertedMessageId=$insertedMessageId, selectedChoiceId=$selectedChoiceId)"

  }

  /**
   * Carries nothing beyond the two ids, so any two End values for the same conversation and flow
   * are equal.
   */
  class End(
    override val conversationId: String,
    val flowId: String,
  ) : OutgoingSubmission() {

    override fun equals(other: Any?): Boolean =
      this === other || other is End && conversationId == other.conversationId && flowId == other.flowId

    override fun hashCode(): Int =
      31 * conversationId.hashCode() + flowId.hashCode()

    override fun toString(): String =
      "End(conversationId=$conversationId, flowId=$flowId)"

  }

}
