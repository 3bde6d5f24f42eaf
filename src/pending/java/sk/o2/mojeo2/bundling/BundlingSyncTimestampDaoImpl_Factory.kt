/*
 * Dagger factory for BundlingSyncTimestampDaoImpl. It holds providers for the dispatcher provider
 * and the queries and resolves them only when get is called. create wraps the providers, while
 * newInstance takes ready values and calls the constructor.
 */
package sk.o2.mojeo2.bundling

import dagger.internal.Factory
import javax.inject.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.bundling.db.BundlingSyncTimestampQueries

public class BundlingSyncTimestampDaoImpl_Factory(
  private val dispatcherProvider: Provider<DispatcherProvider>,
  private val queries: Provider<BundlingSyncTimestampQueries>,
) : Factory<BundlingSyncTimestampDaoImpl> {
  /**
   * Both providers are read on every call, so each get builds a new DAO from whatever the
   * providers return at that moment.
   */
  override fun `get`(): BundlingSyncTimestampDaoImpl =
      newInstance(dispatcherProvider.get(), queries.get())

  public companion object {
    @JvmStatic
    public fun create(dispatcherProvider: Provider<DispatcherProvider>,
        queries: Provider<BundlingSyncTimestampQueries>): BundlingSyncTimestampDaoImpl_Factory =
        BundlingSyncTimestampDaoImpl_Factory(dispatcherProvider, queries)

    @JvmStatic
    public fun newInstance(dispatcherProvider: DispatcherProvider,
        queries: BundlingSyncTimestampQueries): BundlingSyncTimestampDaoImpl =
        BundlingSyncTimestampDaoImpl(dispatcherProvider, queries)
  }
}
