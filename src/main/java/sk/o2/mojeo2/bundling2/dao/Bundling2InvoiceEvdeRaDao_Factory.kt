/*
 * Dagger factory that supplies Bundling2InvoiceEvdeRaDao, whose constructor is internal, from
 * providers of its queries and dispatcher provider.
 */
package sk.o2.mojeo2.bundling2.dao

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.bundling2.db.Bundling2InvoiceEvdeRaQueries

public class Bundling2InvoiceEvdeRaDao_Factory(
  queries: Provider<Bundling2InvoiceEvdeRaQueries>,
  private val dispatcherProvider: Provider<DispatcherProvider>,
) : Factory<Bundling2InvoiceEvdeRaDao> {
  private val queries: Provider<Bundling2InvoiceEvdeRaQueries> = queries

  /**
   * Resolves both providers on every call and returns a new DAO each time.
   */
  override fun `get`(): Bundling2InvoiceEvdeRaDao = Bundling2InvoiceEvdeRaDao(queries.`get`(),
      dispatcherProvider.`get`())

  public companion object
}
