/*
 * Metro-injected holder bundling the dispatcher provider, document repository and config access
 * needed to build the invoice explanation view model.
 */
package sk.o2.mojeo2.evdera.explanation.di

import dev.zacsweers.metro.Inject
import sk.o2.config.ConfigDao
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.evdera.FinDocsRepository

@Inject
class InvoiceExplanationViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val finDocsRepository: FinDocsRepository,
    val configDao: ConfigDao,
)
