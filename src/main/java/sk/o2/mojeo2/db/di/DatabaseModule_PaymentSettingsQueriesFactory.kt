package sk.o2.mojeo2.db.di

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import sk.o2.mojeo2.comfortpay.db.PaymentSettingsQueries
import sk.o2.mojeo2.db.AppDatabase

internal class DatabaseModule_PaymentSettingsQueriesFactory(
  private val appDatabaseProvider: Provider<AppDatabase>,
) : Factory<PaymentSettingsQueries> {
  /**
   * Fetches paymentSettingsQueries from AppDatabase per call. A null throws NullPointerException with the
   * message.
   */
  override fun get(): PaymentSettingsQueries = Preconditions.checkNotNull(
    appDatabaseProvider.get().paymentSettingsQueries,
    "Cannot return null from a non-@Nullable @Provides method",
  )

  public companion object
}
