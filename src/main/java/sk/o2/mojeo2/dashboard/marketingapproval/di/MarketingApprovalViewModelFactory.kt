/*
 * Bundles injected dependencies for the marketing approval view model. It builds nothing itself:
 * callers read its properties and pass them to the constructor.
 */
package sk.o2.mojeo2.dashboard.marketingapproval.di

import dev.zacsweers.metro.Inject
import sk.o2.analytics.Analytics
import sk.o2.approvals.Approver
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.url.UrlsRepository

@Inject
class MarketingApprovalViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val approver: Approver,
    val analytics: Analytics,
    val urlsRepository: UrlsRepository,
)
