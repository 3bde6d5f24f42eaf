/*
 * Injectable wrapper that only hands the dispatcher provider to the view model.
 */
package sk.o2.mojeo2.draratec.globalprocessing.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl

@Inject
class DraraTecGlobalProcessingViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
) {
}
