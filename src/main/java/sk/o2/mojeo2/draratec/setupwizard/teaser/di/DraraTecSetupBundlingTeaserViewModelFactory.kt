/*
 * Carries the dispatcher provider, the only injected value the teaser view model takes.
 */
package sk.o2.mojeo2.draratec.setupwizard.teaser.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl

@Inject
class DraraTecSetupBundlingTeaserViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
)
