/*
 * Sends the user's pick from a choices message to the chat engine as a ChoiceSelection tied to the
 * active conversation.
 */
package sk.o2.mojeo2.chat

import kotlin.Unit
import sk.o2.chat.ChatMessageId
import sk.o2.chat.ChoicesMessage
import sk.o2.chat.MessageSubmission

class ChoiceSelectAction(private val receiver: ChatViewModel): Function2<ChoicesMessage.ChoiceId, ChatMessageId, Unit> {
    override fun invoke(choiceId: ChoicesMessage.ChoiceId, messageId: ChatMessageId): Unit {
        val conversationId = receiver.state.value.activeConversationId
        // With no active conversation the selection is dropped silently.
        if (conversationId != null) {
          receiver.engine.sendMessage(MessageSubmission.ChoiceSelection(choiceId, conversationId = conversationId, messageId = messageId))
        }
    }
}
