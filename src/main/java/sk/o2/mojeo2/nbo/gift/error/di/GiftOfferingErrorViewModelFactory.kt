/*
 * Injectable holder of the dispatcher provider, read by the error controller when it builds its
 * view model.
 */
package sk.o2.mojeo2.nbo.gift.error.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl

@Inject
class GiftOfferingErrorViewModelFactory(
  val dispatcherProvider: DispatcherProviderImpl,
)
