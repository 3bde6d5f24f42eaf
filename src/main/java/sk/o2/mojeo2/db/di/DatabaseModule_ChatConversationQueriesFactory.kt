package sk.o2.mojeo2.db.di

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import sk.o2.mojeo2.db.AppDatabase
import sk.o2.chat.db.ChatConversationQueries

internal class DatabaseModule_ChatConversationQueriesFactory(
  private val appDatabaseProvider: Provider<AppDatabase>,
) : Factory<ChatConversationQueries> {
  /**
   * Fetches chatConversationQueries() from AppDatabase per call. A null throws NullPointerException with the
   * message.
   */
  override fun get(): ChatConversationQueries = Preconditions.checkNotNull(
    appDatabaseProvider.get().chatConversationQueries(),
    "Cannot return null from a non-@Nullable @Provides method",
  )

  public companion object
}
