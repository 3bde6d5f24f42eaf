/*
 * Builds a PromoCodeProcessingStateDao from the queries factory and the dispatcher provider. Every
 * get() call asks both for a fresh value and passes them in that order, and no instance is kept
 * between calls.
 */
package sk.o2.mojeo2.promocodes.data

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.db.di.DatabaseModule_PromoCodeProcessingStateQueriesQueriesFactory

internal class PromoCodeProcessingStateDao_Factory(
  @JvmField
  public val queriesProvider: DatabaseModule_PromoCodeProcessingStateQueriesQueriesFactory,
  @JvmField
  public val dispatcherProvider: Provider<DispatcherProvider>,
) : Factory<PromoCodeProcessingStateDao> {
  public override fun `get`(): PromoCodeProcessingStateDao =
      PromoCodeProcessingStateDao(queriesProvider.get(), dispatcherProvider.get())

  public companion object
}
