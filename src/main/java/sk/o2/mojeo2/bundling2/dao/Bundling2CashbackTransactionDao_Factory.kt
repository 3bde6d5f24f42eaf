/*
 * Dagger factory that builds a Bundling2CashbackTransactionDao from providers for its queries and
 * its dispatcher provider.
 */
package sk.o2.mojeo2.bundling2.dao

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.bundling2.db.Bundling2CashbackTransactionQueries

@Suppress("detekt.MaxLineLength", "detekt.WildcardImport")
public class Bundling2CashbackTransactionDao_Factory(
  queries: Provider<Bundling2CashbackTransactionQueries>,
  dispatcherProvider: Provider<DispatcherProvider>,
) : Factory<Bundling2CashbackTransactionDao> {
  private val queries: Provider<Bundling2CashbackTransactionQueries> = queries

  private val dispatcherProvider: Provider<DispatcherProvider> = dispatcherProvider

  /**
   * Each call asks both providers again and returns a new DAO instance.
   */
  override fun `get`(): Bundling2CashbackTransactionDao =
      Bundling2CashbackTransactionDao(queries.get(), dispatcherProvider.get())

  public companion object
}
