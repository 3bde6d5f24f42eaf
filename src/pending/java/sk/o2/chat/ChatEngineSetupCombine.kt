/*
 * Combines incoming events with the current conversation, connection, the message being sent and
 * the message list, and stores each new incoming message. Because combine re-emits whenever any
 * source changes, lastHandled, compared by reference, keeps the same event from being stored
 * twice. lastHandled is set only inside the whenLet block, so an event that did not reach the
 * block is checked again on the next emission.
 */
package sk.o2.chat

import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.datetime.Clock
import sk.o2.chat.remote.IncomingMessage

class ChatEngineSetupCombineImpl(
  private val upstream: Flow<IncomingEvent>,
  private val chatEngine: ChatEngineImpl
) {

  suspend operator fun invoke() = with(chatEngine) {
    var lastHandled: IncomingEvent? = null
    combine(
      upstream,
      conversationDao.observeConversation(),
      connector.connection,
      messagesDao.observeSendingMessage(),
      messagesDao.observeMessages(),
      ::Quintuple
    ).collect { (message, conversation, connection, sending, messages) ->
      if (message === lastHandled) return@collect
      whenLet(
        conversation,
        connection,
        message.incomingEnvelope.invocation?.value,
        message.rawMessageEvent,
        sending?.messageId
      ) { conv, conn, msg, raw, authorId ->
        lastHandled = message
        when (msg) {
          is IncomingMessage.Wait -> {
          }
          is IncomingMessage.Message -> {
            // sentAt is the last message's time only when its author matches the sending message's
            // id. After a Choice it is 1 ms later than that choice. Otherwise it is now.
            val sentAt = messages.lastOrNull()
              ?.let {
                if (it.authorUuid == authorId) it
                else null
              }
              ?.let { if (it.messageType == MessageType.Choice) it.createdAt.plus(1.milliseconds) else it.createdAt }
              ?: Clock.System.now()
            // receivedAt never precedes sentAt. A raw local time of 10:00:00 against a sentAt of
            // 10:00:05 yields 10:00:05.
            val receivedAt = raw?.atLocalTime()?.let { if (it >= sentAt) it else sentAt } ?: sentAt
            messagesDao.onMessageSent(conv, if (msg.isEventMessage) MessageType.Event else MessageType.Text, msg.value, receivedAt)
            if (msg.value == "firebase_login_success") messagesDao.firebaseLoginSuccess(conv)
          }
          is IncomingMessage.Choices -> {
            messagesDao.onMessageSent(conv, MessageType.Choice, msg.value, Clock.System.now())
          }
          is IncomingMessage.End -> {
            messagesDao.onMessageSent(conv, MessageType.Event, msg.value, Clock.System.now())
          }
          is IncomingMessage.Ack,
          is IncomingMessage.Input,
          is IncomingMessage.Init,
          is IncomingMessage.Redirect,
          is IncomingMessage.Error -> {
          }
        }
      }
    }
  }
}
