/*
 * An injected holder that passes the dispatcher provider and the bundling repository on to the
 * tier details view model.
 */
package sk.o2.mojeo2.bundling.about.tier.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.bundling.BundlingRepository

@Inject
class BundlingTierDetailsViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val bundlingRepository: BundlingRepository
)
