/*
 * Metro-injected holder with no methods that exposes the concrete dispatcher provider and the
 * bundling repository as properties.
 */
package sk.o2.mojeo2.bundling.bundling.tierupgrade.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.bundling.BundlingRepository

@Inject
class TierUpgradeSuccessViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val bundlingRepository: BundlingRepository,
)
