/*
 * Injected holder of the concrete dependencies that IntroDashboardController passes into
 * IntroDashboardViewModel; it builds nothing itself.
 */
package sk.o2.mojeo2.intro.dashboard.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.intro.dashboard.data.IntroDataRepository
import sk.o2.mojeo2.trackedorder.TrackedOrderDaoImpl

@Inject
class IntroDashboardViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val trackedOrderDao: TrackedOrderDaoImpl,
    val introDataRepository: IntroDataRepository
)
