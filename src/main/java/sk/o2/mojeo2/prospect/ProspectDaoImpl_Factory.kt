/*
 * Builds a new ProspectDaoImpl on each get call. It passes the dispatcher provider's value and the
 * prospect queries from the database module's factory, in the constructor's parameter order.
 */
package sk.o2.mojeo2.prospect

import dagger.internal.Factory
import dagger.internal.Provider

import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.db.di.DatabaseModule_ProspectQueriesFactory

internal class ProspectDaoImpl_Factory(
  @JvmField public val dispatcherProvider: Provider<DispatcherProvider>,
  @JvmField public val prospectQueriesFactory: DatabaseModule_ProspectQueriesFactory,
) : Factory<ProspectDaoImpl> {
  override fun `get`(): ProspectDaoImpl = ProspectDaoImpl(dispatcherProvider.get(),
      prospectQueriesFactory.get())

  public companion object
}
