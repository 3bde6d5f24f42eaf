package sk.o2.mojeo2.db.di

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import sk.o2.mojeo2.db.AppDatabase
import sk.o2.mojeo2.subscriber.db.SubscriberQueries

internal class DatabaseModule_SubscriberQueriesFactory(
  private val appDatabaseProvider: Provider<AppDatabase>,
) : Factory<SubscriberQueries> {
  /**
   * Fetches subscriberQueries from AppDatabase per call, as DatabaseModule.subscriberQueries does.
   */
  override fun get(): SubscriberQueries = Preconditions.checkNotNull(
    appDatabaseProvider.get().subscriberQueries,
    "Cannot return null from a non-@Nullable @Provides method",
  )

  public companion object
}
