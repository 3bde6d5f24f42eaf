/*
 * Builds IntroDashboardViewModelFactory from providers of the concrete DispatcherProviderImpl and
 * TrackedOrderDaoImpl, plus IntroDataRepository. get() takes one value from each provider in
 * constructor order and passes them to newInstance. create() just wraps the three providers in a
 * new factory.
 */
package sk.o2.mojeo2.intro.dashboard.di

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.trackedorder.TrackedOrderDaoImpl
import sk.o2.mojeo2.intro.dashboard.data.IntroDataRepository

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
/**
 * Every get() builds a new IntroDashboardViewModelFactory, so callers never
 * share one through this factory.
 */
class IntroDashboardViewModelFactory_Factory(
  private val dispatcherProviderProvider: Provider<DispatcherProviderImpl>,
  private val trackedOrderDaoProvider: Provider<TrackedOrderDaoImpl>,
  private val introDataRepositoryProvider: Provider<IntroDataRepository>,
) : Factory<IntroDashboardViewModelFactory> {
  /**
   * A provider that throws stops the build, and no factory is returned from that call.
   */
  override fun `get`(): IntroDashboardViewModelFactory = newInstance(dispatcherProviderProvider.get(), trackedOrderDaoProvider.get(), introDataRepositoryProvider.get())

  public companion object {
    @JvmStatic
    public fun create(dispatcherProviderProvider: Provider<DispatcherProviderImpl>, trackedOrderDaoProvider: Provider<TrackedOrderDaoImpl>, introDataRepositoryProvider: Provider<IntroDataRepository>): IntroDashboardViewModelFactory_Factory =
        IntroDashboardViewModelFactory_Factory(dispatcherProviderProvider, trackedOrderDaoProvider, introDataRepositoryProvider)

    // Takes the Impl classes rather than interfaces, so a direct caller must supply those concrete
    // types. Argument order must match the IntroDashboardViewModelFactory constructor.
    @JvmStatic
    public fun newInstance(dispatcherProvider: DispatcherProviderImpl, trackedOrderDao: TrackedOrderDaoImpl, introDataRepository: IntroDataRepository): IntroDashboardViewModelFactory = IntroDashboardViewModelFactory(dispatcherProvider, trackedOrderDao, introDataRepository)
  }
}
