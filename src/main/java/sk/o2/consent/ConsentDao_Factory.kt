/*
 * Creates a ConsentDao from a dispatcher provider and the database module's consent-queries
 * factory. Each get() builds a new ConsentDao and calls get() on both sources again.
 * ConsentModule_ConsentSenderFactory relies on it for its DAO.
 */
package sk.o2.consent

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.db.di.DatabaseModule_ConsentQueriesFactory

internal class ConsentDao_Factory(
  public val dispatcherProvider: Provider<DispatcherProvider>,
  public val consentQueriesFactory: DatabaseModule_ConsentQueriesFactory,
) : Factory<ConsentDao> {
  override fun get(): ConsentDao = ConsentDao(
    dispatcherProvider = dispatcherProvider.get(),
    consentQueries = consentQueriesFactory.get(),
  )

  public companion object
}
