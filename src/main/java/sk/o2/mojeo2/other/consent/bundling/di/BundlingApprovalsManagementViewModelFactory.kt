/*
 * Gathers, by constructor injection, the dispatcher provider, permission resolver,
 * consent-and-approvals saver and smart ID flow launcher factory, and exposes them as public
 * properties for the code that builds the bundling approvals view model.
 */
package sk.o2.mojeo2.other.consent.bundling.di

import dev.zacsweers.metro.Inject
import sk.o2.auth.uiflow.smartid.SmartIdFlowLauncherFactoryImpl
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.bundling.BundlingConsentAndApprovalsSaver
import sk.o2.permissions.PermissionResolver

@Inject
class BundlingApprovalsManagementViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val permissionResolver: PermissionResolver,
    val consentAndApprovalsSaver: BundlingConsentAndApprovalsSaver,
    val smartIdFlowLauncherFactory: SmartIdFlowLauncherFactoryImpl
)
