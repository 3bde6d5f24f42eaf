/*
 * Builds a TariffTerminationProcessingStateDao on each get() from three providers: the database
 * queries factory, the sent-mutation helper and the dispatcher provider.
 * TariffComplexProcessor_Factory and TariffChangeRepositoryImpl_Factory both call its get(), so
 * each call gives them a new DAO.
 */
package sk.o2.mojeo2.tariffchange

import dagger.internal.Factory
import dagger.internal.Provider

import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.db.di.DatabaseModule_TariffTerminationProcessingStateQueriesFactory
import sk.o2.mutation.SentMutationHelper
import sk.o2.mutation.di.MutationModule_SentMutationResetterFactory

internal class TariffTerminationProcessingStateDao_Factory : Factory<TariffTerminationProcessingStateDao> {
  val tariffTerminationProcessingStateQueriesFactory: DatabaseModule_TariffTerminationProcessingStateQueriesFactory

  /**
   * Typed as a Provider but fed a MutationModule_SentMutationResetterFactory; the DAO gets
   * whatever SentMutationHelper that factory returns.
   */
  val sentMutationResetterFactory: Provider<SentMutationHelper>

  val dispatcherProvider: Provider<DispatcherProvider>

  constructor(
    tariffTerminationProcessingStateQueriesFactory: DatabaseModule_TariffTerminationProcessingStateQueriesFactory,
    sentMutationResetterFactory: MutationModule_SentMutationResetterFactory,
    dispatcherProvider: Provider<DispatcherProvider>,
  ) {
    this.tariffTerminationProcessingStateQueriesFactory =
        tariffTerminationProcessingStateQueriesFactory
    this.sentMutationResetterFactory = sentMutationResetterFactory
    this.dispatcherProvider = dispatcherProvider
  }

  /**
   * The arguments follow the DAO constructor's order: queries, then the sent-mutation helper, then
   * the dispatcher provider.
   */
  override fun `get`(): TariffTerminationProcessingStateDao =
      TariffTerminationProcessingStateDao(tariffTerminationProcessingStateQueriesFactory.get(),
      sentMutationResetterFactory.get(), dispatcherProvider.get())

  companion object
}
