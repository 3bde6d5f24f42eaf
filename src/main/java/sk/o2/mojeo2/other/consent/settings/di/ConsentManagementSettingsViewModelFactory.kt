/*
 * Holds a dispatcher provider and a bundling consent and approvals saver, which Metro injects, for
 * whoever builds the consent settings view model.
 */
package sk.o2.mojeo2.other.consent.settings.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.bundling.BundlingConsentAndApprovalsSaver

@Inject
class ConsentManagementSettingsViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val bundlingConsentAndApprovalsSaver: BundlingConsentAndApprovalsSaver,
)
