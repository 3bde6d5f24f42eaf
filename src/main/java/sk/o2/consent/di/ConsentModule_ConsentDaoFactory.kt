/*
 * Dagger factory that assembles a ConsentDao from the dispatcher provider and the consent queries
 * produced by the database module's factory.
 */
package sk.o2.consent.di

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.consent.ConsentDao
import sk.o2.mojeo2.db.di.DatabaseModule_ConsentQueriesFactory

internal class ConsentModule_ConsentDaoFactory(
  private val dispatcherProvider: Provider<DispatcherProvider>,
  private val queries: DatabaseModule_ConsentQueriesFactory
) : Factory<ConsentDao> {
  /**
   * Arguments are positional, so the dispatcher must come first and the queries second, matching
   * the ConsentDao constructor.
   */
  override fun get(): ConsentDao = ConsentDao(dispatcherProvider.get(),
      queries.get())

  companion object
}
