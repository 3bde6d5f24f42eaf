/*
 * Supplies BundlingInvoiceEvdeRaDao to Dagger, combining BundlingInvoiceEvdeRaQueries from the
 * database module with a DispatcherProvider supplied through a Provider.
 */
package sk.o2.mojeo2.bundling.dao

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.bundling.db.BundlingInvoiceEvdeRaQueries
import sk.o2.mojeo2.db.di.DatabaseModule_BundlingInvoiceEvdeRaQueriesFactory

internal class BundlingInvoiceEvdeRaDao_Factory(
  queries: DatabaseModule_BundlingInvoiceEvdeRaQueriesFactory,
  @JvmField public val dispatcherProvider: Provider<DispatcherProvider>,
) : Factory<BundlingInvoiceEvdeRaDao> {
  /**
   * This assignment compiles only because the module factory is itself a Provider of
   * BundlingInvoiceEvdeRaQueries.
   */
  @JvmField
  public val queries: Provider<BundlingInvoiceEvdeRaQueries> = queries

  /**
   * Every call resolves the queries and the dispatcher afresh and constructs a separate
   * BundlingInvoiceEvdeRaDao; this factory keeps no instance between calls, so any sharing must
   * come from scoping elsewhere in the graph.
   */
  public override fun `get`(): BundlingInvoiceEvdeRaDao = BundlingInvoiceEvdeRaDao(queries.`get`(),
      dispatcherProvider.`get`())

  public companion object
}
