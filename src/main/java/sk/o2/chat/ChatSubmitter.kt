/*
 * Turns user chat actions into stored messages and outgoing submissions: a new text, a picked
 * choice, or a retry of a failed text. Each path first writes or updates the message in the DAO in
 * SENDING state, then hands an OutgoingSubmission to the connector. If the connector reports the
 * submission was not enqueued, the message is logged and set to ERROR. Retries reuse the stored
 * message's id and text, while new texts and choice picks get a fresh UUID-based id and the
 * clock's current time.
 */
package sk.o2.chat

import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlin.time.Clock
import sk.o2.base.di.UserScope
import sk.o2.clock.nowMillis
import sk.o2.uuid.UuidGenerator

@SingleIn(UserScope::class)
@Inject
internal class ChatSubmitter(
    private val connector: ChatConnector,
    private val clock: Clock,
    private val uuidGenerator: UuidGenerator,
    private val messagesDao: ChatMessagesDao,
    private val logger: ChatLogger,
) {

  suspend fun retrySubmitTextMessage(
      retry: MessageSubmission.TextRetry,
      conversation: ChatConversation
  ) {
    val retryMessage = messagesDao.loadMessageById(retry.messageId)
    // Throws IllegalStateException when the id is unknown or belongs to a non-text message; the
    // smart cast lets retryMessage.value be read below.
    check(retryMessage is TextMessage) {
      "No text message with id '${retry.messageId}'"
    }
    // A message in SENDING or any state other than ERROR is rejected rather than resent.
    check(retryMessage.state == UserMessage.State.ERROR) {
      "Text message with id '${retryMessage.id}' not in ERROR state"
    }

    // Reset to SENDING before sending, so if the connector refuses the block below restores ERROR
    // and the message can be retried again.
    messagesDao.updateState(retry.messageId, UserMessage.State.SENDING)

    val textSubmission =
        OutgoingSubmission.Text(
            conversationId = conversation.id.value,
            flowId = conversation.flowId,
            messageId = retryMessage.id,
            value = retryMessage.value,
        )
    // The existing message id is sent again, so the submission refers to the stored record rather
    // than a new one.
    val enqueued = connector.sendMessage(textSubmission)

    if (!enqueued) {
      logger.important("Message submission '$retry' not enqueued")
      messagesDao.updateState(retryMessage.id, UserMessage.State.ERROR)
    }
  }

  suspend fun submitChoiceSelection(
      selection: MessageSubmission.ChoiceSelection,
      conversation: ChatConversation
  ) {
    val choicesMessage =
        messagesDao.loadMessageById(selection.messageId) as? ChoicesMessage
            ?: error("No choices message with id '${selection.messageId}'")
    // The picked option's value becomes the text of the user's reply message.
    val choice =
        choicesMessage.choices.firstOrNull { it.id == selection.id }
            ?: error("Choices message has no choice with id '${selection.id}'")

    val timestamp = clock.nowMillis()
    val newMessage =
        TextMessage(
            id = ChatMessageId(uuidGenerator.generate().toString()),
            timestamp = timestamp,
            state = UserMessage.State.SENDING,
            isSeen = true,
            conversationId = conversation.id.value,
            value = choice.value,
        )

    // Stores the new text message and removes the answered choices message in one transaction
    messagesDao.replaceMessage(newMessage, messageIdToDelete = choicesMessage.id)

    // Carries the id of the newly inserted text message, which ties the submission to the record
    // that replaced the choices.
    val choiceSelection =
        OutgoingSubmission.ChoiceSelection(
            selectedChoiceId = choice.id.value,
            conversationId = conversation.id.value,
            flowId = conversation.flowId,
            insertedMessageId = newMessage.id,
        )

    val enqueued = connector.sendMessage(choiceSelection)

    // The choices message has already been deleted at this point, so only the new text message is
    // set to ERROR.
    if (!enqueued) {
      logger.important("Message submission '$selection' not enqueued")
      messagesDao.updateState(newMessage.id, UserMessage.State.ERROR)
    }
  }

  suspend fun submitTextMessage(
      text: MessageSubmission.Text,
      conversation: ChatConversation
  ) {
    val timestamp = clock.nowMillis()
    val newMessage =
        TextMessage(
            id = ChatMessageId(uuidGenerator.generate().toString()),
            timestamp = timestamp,
            state = UserMessage.State.SENDING,
            isSeen = true,
            conversationId = conversation.id.value,
            value = text.value,
        )
    // Saved before sending, so the record exists in SENDING state while the connector call is
    // pending, and the ERROR update below has a row to change.
    messagesDao.saveMessage(newMessage)

    val textSubmission =
        OutgoingSubmission.Text(
            conversationId = conversation.id.value,
            flowId = conversation.flowId,
            messageId = newMessage.id,
            value = text.value,
        )

    val enqueued = connector.sendMessage(textSubmission)

    if (!enqueued) {
      logger.important("Message submission '$text' not enqueued")
      messagesDao.updateState(newMessage.id, UserMessage.State.ERROR)
    }
  }
}
