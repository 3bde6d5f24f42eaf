/*
 * Builds a PromoCodeDao from the promo code queries and a dispatcher provider. It resolves both
 * providers on every get() call and keeps no cached DAO, so each call returns a new instance.
 */
package sk.o2.promocodes

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.db.di.DatabaseModule_PromoCodeQueriesFactory
import sk.o2.promocodes.db.PromoCodeQueries

/**
 * The queries factory comes in as its concrete type and is kept only through the wider Provider
 * field below. As a result, get() relies on the Provider contract alone.
 */
internal class PromoCodeDao_Factory(
  queriesFactory: DatabaseModule_PromoCodeQueriesFactory,
  @JvmField public val dispatcherProvider: Provider<DispatcherProvider>,
) : Factory<PromoCodeDao> {
  @JvmField
  public val queriesProvider: Provider<out PromoCodeQueries> = queriesFactory

  /**
   * Arguments follow the DAO constructor's order: queries first, then the dispatcher provider.
   */
  override fun `get`(): PromoCodeDao = PromoCodeDao(queriesProvider.get(),
      dispatcherProvider.get())

  public companion object
}
