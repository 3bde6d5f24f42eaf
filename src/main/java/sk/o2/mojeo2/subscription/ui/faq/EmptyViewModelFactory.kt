/*
 * Injectable holder of the dispatcher provider; callers read its field directly.
 */
package sk.o2.mojeo2.subscription.ui.faq

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl

@Inject
class EmptyViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
)
