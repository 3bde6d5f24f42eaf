/*
 * Injectable holder that carries the dispatcher provider to the SmartID dialog's view model.
 */
package sk.o2.mojeo2.bundling2.bundling.smartid.di

import dev.zacsweers.metro.Inject
import sk.o2.base.DispatcherProvider

@Inject
class SmartIdRequiredViewModelFactory(
    val dispatcherProvider: DispatcherProvider,
)
