/*
 * Bundles, as one injected object, the dispatcher provider, document repository and analytics that
 * the documents list view model needs.
 */
package sk.o2.mojeo2.documents.ui.di

import dev.zacsweers.metro.Inject
import sk.o2.analytics.Analytics
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.documents.DocumentRepository

@Inject
public class DocsViewModelFactory(
  val dispatcherProvider: DispatcherProviderImpl,
  val documentRepository: DocumentRepository,
  val analytics: Analytics,
)
