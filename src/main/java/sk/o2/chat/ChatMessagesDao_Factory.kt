/*
 * Builds a ChatMessagesDao on each get call. It combines the injected dispatcher provider with
 * message queries read from a database module factory.
 */
package sk.o2.chat

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.chat.db.ChatMessageQueries
import sk.o2.mojeo2.db.di.DatabaseModule_ChatMessageQueriesFactory

internal class ChatMessagesDao_Factory(
  val dispatcherProvider: Provider<DispatcherProvider>,
  chatMessageQueriesFactory: DatabaseModule_ChatMessageQueriesFactory,
) : Factory<ChatMessagesDao> {
  /**
   * The concrete query factory is reached only through this Provider field, which get reads.
   */
  val chatMessageQueriesProvider: Provider<out ChatMessageQueries> = chatMessageQueriesFactory

  override fun get(): ChatMessagesDao = ChatMessagesDao(
    dispatcherProvider = dispatcherProvider.get(),
    queries = chatMessageQueriesProvider.get(),
  )
}
