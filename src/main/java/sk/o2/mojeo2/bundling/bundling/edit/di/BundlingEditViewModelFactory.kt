/*
 * Gathers the injected dispatcher provider, bundling repository and member handler into one
 * injectable object that exposes them as public fields.
 */
package sk.o2.mojeo2.bundling.bundling.edit.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.bundling.BundlingMemberHandler
import sk.o2.mojeo2.bundling.BundlingRepository

@Inject
class BundlingEditViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val bundlingRepository: BundlingRepository,
    val bundlingMemberHandler: BundlingMemberHandler,
)
