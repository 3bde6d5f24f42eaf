package sk.o2.mojeo2.db.di

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import sk.o2.mojeo2.bundling.db.BundlingInvoiceEvdeRaQueries
import sk.o2.mojeo2.db.AppDatabase

internal class DatabaseModule_BundlingInvoiceEvdeRaQueriesFactory(
  private val appDatabaseProvider: Provider<AppDatabase>,
) : Factory<BundlingInvoiceEvdeRaQueries> {
  public override fun `get`(): BundlingInvoiceEvdeRaQueries {
    // Throws NullPointerException with this message if the database gives null, so consumers never
    // receive a null BundlingInvoiceEvdeRaQueries.
    return Preconditions.checkNotNull(appDatabaseProvider.get().bundlingInvoiceEvdeRaQueries,
        "Cannot return null from a non-@Nullable @Provides method")
  }

  public companion object {
  }
}
