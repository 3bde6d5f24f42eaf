/*
 * Holds the three injected dependencies that ConsentDialogController passes by hand into each new
 * ConsentViewModel.
 */
package sk.o2.mojeo2.intro.consent.di

import dev.zacsweers.metro.Inject
import sk.o2.consent.ConsentSender
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.url.UrlDao

@Inject
class ConsentViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val consentSender: ConsentSender,
    val urlDao: UrlDao,
)
