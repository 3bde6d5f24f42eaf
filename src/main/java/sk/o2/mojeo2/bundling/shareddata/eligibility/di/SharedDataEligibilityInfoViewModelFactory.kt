/*
 * Injectable holder carrying only a dispatcher provider, which the dependency graph supplies
 * through its constructor.
 */
package sk.o2.mojeo2.bundling.shareddata.eligibility.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl

@Inject
class SharedDataEligibilityInfoViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl
)
