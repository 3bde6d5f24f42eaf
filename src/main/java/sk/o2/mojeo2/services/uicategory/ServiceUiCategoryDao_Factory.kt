/*
 * Builds a new ServiceUiCategoryDao on each get() call, taking the query object from the database
 * module's factory and a DispatcherProvider from its Provider, both passed straight to the
 * constructor.
 */
package sk.o2.mojeo2.services.uicategory

import dagger.internal.Factory
import dagger.internal.Provider

import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.db.di.DatabaseModule_ServiceUiCategoryQueriesFactory

/**
 * Dagger factory for [ServiceUiCategoryDao].
 */
internal class ServiceUiCategoryDao_Factory(
  private val queriesFactory: DatabaseModule_ServiceUiCategoryQueriesFactory,
  private val dispatcherProvider: Provider<DispatcherProvider>,
) : Factory<ServiceUiCategoryDao> {
  override fun get(): ServiceUiCategoryDao =
    ServiceUiCategoryDao(queriesFactory.get(), dispatcherProvider.get())

  public companion object
}
