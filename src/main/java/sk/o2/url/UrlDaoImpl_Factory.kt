/*
 * Dagger factory for UrlDaoImpl that builds a new DAO from the URL queries and a dispatcher
 * provider each time get() runs.
 */
package sk.o2.url

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.db.di.DatabaseModule_UrlQueriesFactory

internal class UrlDaoImpl_Factory(
  val urlQueriesProvider: DatabaseModule_UrlQueriesFactory,
  val dispatcherProvider: Provider<DispatcherProvider>,
) : Factory<UrlDaoImpl> {
  /**
   * The arguments are named, so their order here only sets the order in which the providers are
   * resolved.
   */
  override fun get(): UrlDaoImpl = UrlDaoImpl(
    queries = urlQueriesProvider.get(),
    dispatcherProvider = dispatcherProvider.get(),
  )

  public companion object
}
