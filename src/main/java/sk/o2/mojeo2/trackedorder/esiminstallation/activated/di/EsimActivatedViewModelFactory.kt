/*
 * An injected bundle of the dispatcher provider, clipboard helper and URL store, exposed by the
 * app-scoped graph. It only holds these dependencies and builds nothing itself.
 */
package sk.o2.mojeo2.trackedorder.esiminstallation.activated.di

import dev.zacsweers.metro.Inject
import sk.o2.clipboard.AndroidClipboardHelper
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.url.UrlDao

@Inject
class EsimActivatedViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val clipboardHelper: AndroidClipboardHelper,
    val urlDao: UrlDao,
)
