/*
 * An injected holder that carries the dispatcher provider and the URL DAO for the bundling FAQ
 * view model.
 */
package sk.o2.mojeo2.bundling.about.faq.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.url.UrlDao

@Inject
class BundlingFaqViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val urlDao: UrlDao,
)
