/*
 * Dagger Factory that assembles VelsaRioRepositoryImpl. It uses the API client, DAO, subscriber
 * id, dispatcher provider and modification id generator, each pulled from a provider on get().
 */
package sk.o2.mojeo2.velsario

import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import kotlin.time.Clock
import sk.o2.mojeo2.velsario.remote.VelsaRioApiClientImpl_Factory
import sk.o2.mutation.di.MutationModule_ModificationIdGeneratorFactory
import sk.o2.subscriber.SubscriberId

internal class VelsaRioRepositoryImpl_Factory(
  private val velsaRioApiClientProvider: VelsaRioApiClientImpl_Factory,
  private val velsaRioDaoProvider: VelsaRioDaoImpl_Factory,
  private val subscriberIdProvider: InstanceFactory<SubscriberId>,
  private val dispatcherProvider: Provider<DispatcherProvider>,
  private val modificationIdGeneratorProvider: MutationModule_ModificationIdGeneratorFactory,
) : Factory<VelsaRioRepositoryImpl> {
  /**
   * A new repository is built on every call. Clock.System is passed directly, not through a
   * provider, so every repository built here gets the system clock. The subscriber id comes from
   * an InstanceFactory, so it is the one bound id.
   */
  override fun get(): VelsaRioRepositoryImpl =
      VelsaRioRepositoryImpl(velsaRioApiClientProvider.get(),
      velsaRioDaoProvider.get(), subscriberIdProvider.get(), dispatcherProvider.get(),
      Clock.System, modificationIdGeneratorProvider.get())

  public companion object
}
