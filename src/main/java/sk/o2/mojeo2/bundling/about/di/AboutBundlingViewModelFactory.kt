package sk.o2.mojeo2.bundling.about.di

import dev.zacsweers.metro.Inject
import sk.o2.base.DispatcherProvider
import sk.o2.url.UrlDaoImpl

/**
 * What the about-bundling view model needs from the graph; the controller passes itself in.
 */
@Inject
class AboutBundlingViewModelFactory(
    val dispatcherProvider: DispatcherProvider,
    val urlDao: UrlDaoImpl,
)
