package sk.o2.mojeo2.db.di

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import sk.o2.mojeo2.db.AppDatabase
import sk.o2.chat.db.ChatMessageQueries

internal class DatabaseModule_ChatMessageQueriesFactory(
  private val appDatabaseProvider: Provider<AppDatabase>,
) : Factory<ChatMessageQueries> {
  /**
   * Fetches chatMessageQueries() from AppDatabase per call. A null throws NullPointerException with the
   * message.
   */
  override fun get(): ChatMessageQueries = Preconditions.checkNotNull(
    appDatabaseProvider.get().chatMessageQueries(),
    "Cannot return null from a non-@Nullable @Provides method",
  )

  public companion object
}
