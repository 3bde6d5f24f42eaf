/*
 * Injectable holder that takes a dispatcher provider, consent sender, URL DAO and clock from the
 * graph and exposes each as a public property, so whoever builds the view model reads them in one
 * place.
 */
package sk.o2.mojeo2.other.consent.management.di

import dev.zacsweers.metro.Inject
import kotlin.time.Clock
import sk.o2.consent.ConsentSender
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.url.UrlDao

@Inject
class ConsentManagementViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val consentSender: ConsentSender,
    val urlDao: UrlDao,
    val clock: Clock,
)
