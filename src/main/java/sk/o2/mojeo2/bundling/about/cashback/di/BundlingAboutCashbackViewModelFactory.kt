/*
 * Injectable holder that carries the dispatcher provider needed to build the cashback view model.
 */
package sk.o2.mojeo2.bundling.about.cashback.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl

@Inject
class BundlingAboutCashbackViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
)
