/*
 * Groups the injected dispatcher provider and tracked-order DAO as public properties for whoever
 * receives the factory.
 */
package sk.o2.mojeo2.intro.bundling.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.trackedorder.TrackedOrderDaoImpl

@Inject
class IntroBundlingViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val trackedOrderDao: TrackedOrderDaoImpl,
)
