/*
 * Builds a ChatConversationDao on each get call from a dispatcher provider and two database query
 * factories, one for conversations and one for messages.
 */
package sk.o2.chat

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.db.di.DatabaseModule_ChatConversationQueriesFactory
import sk.o2.mojeo2.db.di.DatabaseModule_ChatMessageQueriesFactory

internal class ChatConversationDao_Factory(
  val dispatcherProvider: Provider<DispatcherProvider>,
  val chatConversationQueriesFactory: DatabaseModule_ChatConversationQueriesFactory,
  val chatMessageQueriesFactory: DatabaseModule_ChatMessageQueriesFactory,
) : Factory<ChatConversationDao> {
  /**
   * Message queries are passed alongside conversation queries, so the conversation DAO can also
   * reach them.
   */
  override fun get(): ChatConversationDao = ChatConversationDao(
    dispatcherProvider = dispatcherProvider.get(),
    queries = chatConversationQueriesFactory.get(),
    messageQueries = chatMessageQueriesFactory.get(),
  )
}
