/*
 * Dagger factory whose get() builds a new BusinessMessagesDaoImpl on each call. It uses the
 * queries and the DispatcherProvider that its two providers return at that moment.
 */
package sk.o2.businessmessages

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.db.di.DatabaseModule_BusinessMessagesQueriesFactory

internal class BusinessMessagesDaoImpl_Factory(
  private val queriesProvider: DatabaseModule_BusinessMessagesQueriesFactory,
  private val dispatchersProvider: Provider<DispatcherProvider>,
) : Factory<BusinessMessagesDaoImpl> {
  override fun `get`(): BusinessMessagesDaoImpl =
      BusinessMessagesDaoImpl(queriesProvider.get(), dispatchersProvider.get())

  public companion object
}
