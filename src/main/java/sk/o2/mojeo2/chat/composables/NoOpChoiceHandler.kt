/*
 * Provides a choice callback that takes a choice id and a message id, ignores both, and returns
 * Unit.
 */
package sk.o2.mojeo2.chat.composables

import sk.o2.chat.ChatMessageId
import sk.o2.chat.ChoicesMessage

private class NoOpChoiceHandler : Function2<ChoicesMessage.ChoiceId, ChatMessageId, Unit> {
    override fun invoke(
        choiceId: ChoicesMessage.ChoiceId,
        messageId: ChatMessageId,
    ) = Unit
}
