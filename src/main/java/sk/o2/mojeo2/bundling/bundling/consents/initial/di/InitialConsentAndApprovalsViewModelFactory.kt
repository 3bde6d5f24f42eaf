/*
 * Groups the injected dependencies needed to build InitialConsentAndApprovalsViewModel. It builds
 * nothing itself: callers read its fields and supply the per-dialog arguments.
 */
package sk.o2.mojeo2.bundling.bundling.consents.initial.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.bundling.BundlingConsentAndApprovalsSaver
import sk.o2.url.UrlDao

@Inject
class InitialConsentAndApprovalsViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val consentAndApprovalsSaver: BundlingConsentAndApprovalsSaver,
    val urlDao: UrlDao,
)
