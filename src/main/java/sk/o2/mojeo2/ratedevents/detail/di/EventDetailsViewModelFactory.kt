/*
 * An injectable factory that only carries a dispatcher provider for the event details screen.
 */
package sk.o2.mojeo2.ratedevents.detail.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl

@Inject
class EventDetailsViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
)
