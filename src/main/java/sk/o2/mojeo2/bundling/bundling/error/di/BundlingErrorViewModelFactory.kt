package sk.o2.mojeo2.bundling.bundling.error.di

import dev.zacsweers.metro.Inject
import sk.o2.base.DispatcherProvider
import sk.o2.url.UrlDaoImpl

/**
 * What the bundling error dialog's view model needs from the graph; the controller passes the
 * error type and itself in.
 */
@Inject
class BundlingErrorViewModelFactory(
    val dispatcherProvider: DispatcherProvider,
    val urlDao: UrlDaoImpl,
)
