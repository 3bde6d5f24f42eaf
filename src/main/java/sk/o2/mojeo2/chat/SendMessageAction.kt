/*
 * Sends the trimmed input text to the engine for the active conversation, then clears the input.
 */
package sk.o2.mojeo2.chat

import kotlin.Unit
import sk.o2.chat.MessageSubmission

class SendMessageAction(private val receiver: ChatViewModel): Function0<Unit> {
    override fun invoke(): Unit {
      // Whitespace-only input returns early and keeps the text; "  hi " is sent as "hi".
      val text = receiver.state.value.textInput
        .trim()
        .takeIf(String::isNotEmpty)
        ?: return

      // Without an active conversation the typed text also stays in the input.
      val conversationId = receiver.state.value.activeConversationId ?: return

      receiver.engine.sendMessage(MessageSubmission.Text(conversationId, text))
      receiver.updateState { copy(textInput = "") }
    }
}
