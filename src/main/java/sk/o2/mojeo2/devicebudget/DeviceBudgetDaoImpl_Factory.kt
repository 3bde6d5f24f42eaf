/*
 * Builds DeviceBudgetDaoImpl instances from a device budget queries factory and a
 * DispatcherProvider provider, which supply the DAO's two constructor arguments.
 */
package sk.o2.mojeo2.devicebudget

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.db.di.DatabaseModule_DeviceBudgetQueriesFactory
import sk.o2.mojeo2.devicebudget.db.DeviceBudgetQueries

internal class DeviceBudgetDaoImpl_Factory(
  private val queriesFactory: DatabaseModule_DeviceBudgetQueriesFactory,
  private val dispatcherProviderProvider: Provider<DispatcherProvider>,
) : Factory<DeviceBudgetDaoImpl> {
  /**
   * Each call asks both sources again and constructs a new DAO, so whether calls share queries or
   * dispatchers depends only on what those sources return.
   */
  public override fun `get`(): DeviceBudgetDaoImpl = DeviceBudgetDaoImpl(queriesFactory.get(),
      dispatcherProviderProvider.get())

  public companion object
}
