/*
 * Holds the dispatcher provider, approver, analytics and URL repository supplied by injection, so
 * a controller can build its consent offers view model from them.
 */
package sk.o2.mojeo2.other.consent.mo2.di

import dev.zacsweers.metro.Inject
import sk.o2.analytics.Analytics
import sk.o2.approvals.Approver
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.url.UrlsRepository

@Inject
class ConsentManagementOffersViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val approver: Approver,
    val analytics: Analytics,
    val urlsRepository: UrlsRepository,
)
