/*
 * Builds an IntroDataSyncer for Dagger. Each get() call pulls a fresh value from each of its three
 * providers, so any scoping comes from those providers.
 */
package sk.o2.mojeo2.intro.dashboard.data

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.sync.di.SyncUtilsModule_NaturalSyncHelperFactory

public class IntroDashboardModule_IntroDataSyncerFactory(
  private val dispatcherProvider: Provider<DispatcherProvider>,
  private val naturalSyncHelperProvider: SyncUtilsModule_NaturalSyncHelperFactory,
  private val introDataRepositoryProvider: Provider<IntroDataRepository>,
) : Factory<IntroDataSyncer> {
  /**
   * Arguments follow the IntroDataSyncer constructor order: dispatchers, then the sync helper,
   * then the repository.
   */
  override fun get(): IntroDataSyncer = IntroDataSyncer(dispatcherProvider.get(),
      naturalSyncHelperProvider.get(), introDataRepositoryProvider.get())

  public companion object
}
