/*
 * An injectable bundle that holds the dispatcher provider, consent sender, URL DAO and clock for
 * the consent view model.
 */
package sk.o2.mojeo2.dashboard.consent.di

import dev.zacsweers.metro.Inject

import kotlin.time.Clock

import sk.o2.consent.ConsentSender
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.url.UrlDao

@Inject
class ConsentSelfCareViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val consentSender: ConsentSender,
    val urlDao: UrlDao,
    val clock: Clock
)
