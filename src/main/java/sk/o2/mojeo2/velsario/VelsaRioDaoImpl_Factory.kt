/*
 * Dagger Factory that builds VelsaRioDaoImpl from database queries, a sent-mutation resetter and a
 * DispatcherProvider. Each is pulled from its own provider when get() runs.
 */
package sk.o2.mojeo2.velsario

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.db.di.DatabaseModule_VelsaRioQueriesFactory
import sk.o2.mutation.di.MutationModule_SentMutationResetterFactory

internal class VelsaRioDaoImpl_Factory(
  private val queriesProvider: DatabaseModule_VelsaRioQueriesFactory,
  private val sentMutationResetterHelperProvider: MutationModule_SentMutationResetterFactory,
  private val dispatcherProvider: Provider<DispatcherProvider>,
) : Factory<VelsaRioDaoImpl> {
  /**
   * Builds a new DAO on each get(). Argument order must match the VelsaRioDaoImpl
   * constructor.
   */
  override fun get(): VelsaRioDaoImpl =
      VelsaRioDaoImpl(queriesProvider.get(), sentMutationResetterHelperProvider.get(),
      dispatcherProvider.get())

  public companion object
}
