/*
 * Converts the persisted string into ChatConversationId one to one, with no checks here.
 */
package sk.o2.mojeo2.db.di

import sk.o2.chat.ChatConversationId

internal object ChatConversationIdAdapter : (String) -> ChatConversationId {

    override fun invoke(databaseValue: String): ChatConversationId {
        return ChatConversationId(databaseValue)
    }
}
