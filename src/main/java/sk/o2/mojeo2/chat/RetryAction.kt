/*
 * Asks the chat engine to resend a user text message, by its message id, in the active
 * conversation.
 */
package sk.o2.mojeo2.chat

import kotlin.Unit
import sk.o2.chat.MessageSubmission

class RetryAction(private val receiver: ChatViewModel): Function1<UserTextItem, Unit> {
    override fun invoke(item: UserTextItem): Unit {
          val conversationId = receiver.state.value.activeConversationId
          // Nothing is sent without an active conversation.
          if (conversationId != null) {
            receiver.engine.sendMessage(MessageSubmission.TextRetry(conversationId, item.messageId))
          }
    }
}
