/*
 * Injected holder of the dispatcher, approver, analytics and URL dependencies the partners offers
 * view model takes; it constructs nothing itself.
 */
package sk.o2.mojeo2.other.consent.partners.di

import dev.zacsweers.metro.Inject

import sk.o2.analytics.Analytics
import sk.o2.approvals.Approver
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.url.UrlsRepository

@Inject
class ConsentManagementPartnersOffersViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val approver: Approver,
    val analytics: Analytics,
    val urlsRepository: UrlsRepository,
)
