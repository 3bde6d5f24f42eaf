/*
 * Holds the injected dispatcher provider and URL store that are used to build the about-voucher
 * view model.
 */
package sk.o2.mojeo2.bundling.cashback.claim.about.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.url.UrlDao

@Inject class AboutCashbackVoucherViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val urlDao: UrlDao,
)
