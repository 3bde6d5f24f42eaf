/*
 * Dagger factory that builds a new CustomerDaoImpl on each get(), passing the dispatcher provider
 * and the customer queries produced by DatabaseModule_CustomerQueriesFactory.
 */
package sk.o2.customer

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.db.di.DatabaseModule_CustomerQueriesFactory

internal class CustomerDaoImpl_Factory(
  @JvmField public val dispatcherProvider: Provider<DispatcherProvider>,
  @JvmField public val customerQueriesProvider: DatabaseModule_CustomerQueriesFactory,
) : Factory<CustomerDaoImpl> {
  /**
   * Both dependencies are resolved again on each call.
   */
  override fun get(): CustomerDaoImpl =
      CustomerDaoImpl(dispatcherProvider.get(), customerQueriesProvider.get())

  public companion object
}
