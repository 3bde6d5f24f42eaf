/*
 * Dagger factory that builds Bundling2TierDetailsDao from providers of its SQL queries and
 * dispatcher provider. get resolves both providers when called and passes the results to
 * newInstance, which calls the constructor directly. create only wraps the providers and resolves
 * nothing.
 */
package sk.o2.mojeo2.bundling2.tierdetails

import dagger.internal.Factory
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.bundling2.dao.Bundling2TierDetailsDao
import sk.o2.mojeo2.bundling2.db.Bundling2TierDetailsQueries
import javax.inject.Provider

class Bundling2TierDetailsDao_Factory(
  private val queriesProvider: Provider<Bundling2TierDetailsQueries>,
  private val dispatcherProviderProvider: Provider<DispatcherProvider>
) : Factory<Bundling2TierDetailsDao> {
  /**
   * Nothing is cached here: every call reads both providers again and returns a new DAO.
   */
  public override fun `get`(): Bundling2TierDetailsDao = newInstance(queriesProvider.get(),
      dispatcherProviderProvider.get())

  public companion object {
    @JvmStatic
    public fun create(queriesProvider: Provider<Bundling2TierDetailsQueries>,
        dispatcherProviderProvider: Provider<DispatcherProvider>):
        Bundling2TierDetailsDao_Factory = Bundling2TierDetailsDao_Factory(queriesProvider,
        dispatcherProviderProvider)

    @JvmStatic
    public fun newInstance(queries: Bundling2TierDetailsQueries, dispatcherProvider:
        DispatcherProvider): Bundling2TierDetailsDao = Bundling2TierDetailsDao(queries,
        dispatcherProvider)
  }
}
