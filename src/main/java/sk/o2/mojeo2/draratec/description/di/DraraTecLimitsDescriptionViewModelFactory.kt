/*
 * Injectable holder that only carries the dispatcher provider and builds nothing itself.
 */
package sk.o2.mojeo2.draratec.description.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl

@Inject
class DraraTecLimitsDescriptionViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
) {
}
