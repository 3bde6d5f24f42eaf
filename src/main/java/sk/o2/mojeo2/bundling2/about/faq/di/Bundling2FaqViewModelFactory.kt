/*
 * Holds the dispatcher provider and URL DAO that Dagger injects for the FAQ screen.
 */
package sk.o2.mojeo2.bundling2.about.faq.di

import javax.inject.Inject
import sk.o2.base.DispatcherProvider
import sk.o2.url.UrlDaoImpl

class Bundling2FaqViewModelFactory @Inject constructor(
    val dispatcherProvider: DispatcherProvider,
    val urlDao: UrlDaoImpl,
)
