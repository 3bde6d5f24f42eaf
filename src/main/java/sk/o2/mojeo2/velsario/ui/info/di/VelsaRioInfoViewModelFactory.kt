/*
 * Injectable holder whose only content is the constructor-injected dispatcher provider
 * implementation.
 */
package sk.o2.mojeo2.velsario.ui.info.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl

@Inject
class VelsaRioInfoViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
)
