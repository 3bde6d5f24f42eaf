/*
 * Gives the stored text back typed as ChatMessageId, leaving its content untouched.
 */
package sk.o2.mojeo2.db.di

import sk.o2.chat.ChatMessageId

internal object ChatMessageIdAdapter : (String) -> ChatMessageId {

    override fun invoke(databaseValue: String): ChatMessageId {
        return ChatMessageId(databaseValue)
    }
}
