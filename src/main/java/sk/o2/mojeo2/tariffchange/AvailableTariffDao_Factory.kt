/*
 * Builds an AvailableTariffDao from three providers kept in fields: the database queries factory,
 * the sent-mutation helper and the dispatcher provider. Each get() calls get() on all three and
 * constructs a new DAO, so this class caches no instance. Any reuse of the inner values depends on
 * those providers.
 */
package sk.o2.mojeo2.tariffchange

import dagger.internal.Factory
import dagger.internal.Provider

import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.db.di.DatabaseModule_AvailableTariffQueriesFactory
import sk.o2.mutation.SentMutationHelper
import sk.o2.mutation.di.MutationModule_SentMutationResetterFactory

internal class AvailableTariffDao_Factory : Factory<AvailableTariffDao> {
  val availableTariffQueriesFactory: DatabaseModule_AvailableTariffQueriesFactory

  /**
   * Declared as a Provider but assigned a MutationModule_SentMutationResetterFactory, so that
   * factory must implement Provider<SentMutationHelper>.
   */
  val sentMutationResetterFactory: Provider<SentMutationHelper>

  val dispatcherProvider: Provider<DispatcherProvider>

  constructor(
    availableTariffQueriesFactory: DatabaseModule_AvailableTariffQueriesFactory,
    sentMutationResetterFactory: MutationModule_SentMutationResetterFactory,
    dispatcherProvider: Provider<DispatcherProvider>,
  ) {
    this.availableTariffQueriesFactory = availableTariffQueriesFactory
    this.sentMutationResetterFactory = sentMutationResetterFactory
    this.dispatcherProvider = dispatcherProvider
  }

  override fun `get`(): AvailableTariffDao = AvailableTariffDao(availableTariffQueriesFactory.get(),
      sentMutationResetterFactory.get(), dispatcherProvider.get())

  companion object
}
