/*
 * Dagger factory that builds a DocsViewModelFactory from a dispatcher provider, the document
 * repository and analytics. create stores the three providers once. Each get call then asks every
 * provider for a value and hands the values to newInstance, which calls the constructor directly.
 */
package sk.o2.mojeo2.documents.ui.di

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.documents.DocumentRepository
import sk.o2.analytics.Analytics

/**
 * The dispatcher is requested as the concrete DispatcherProviderImpl, not as the
 * DispatcherProvider interface that the DAO and repository factories use.
 */
public class DocsViewModelFactory_Factory(
  private val dispatcherProviderProvider: Provider<DispatcherProviderImpl>,
  private val documentRepositoryProvider: Provider<DocumentRepository>,
  private val analyticsProvider: Provider<Analytics>,
) : Factory<DocsViewModelFactory> {
  public override fun `get`(): DocsViewModelFactory = newInstance(dispatcherProviderProvider.get(), documentRepositoryProvider.get(), analyticsProvider.get())

  public companion object {
    @JvmStatic
    public fun create(dispatcherProviderProvider: Provider<DispatcherProviderImpl>, documentRepositoryProvider: Provider<DocumentRepository>, analyticsProvider: Provider<Analytics>): DocsViewModelFactory_Factory =
        DocsViewModelFactory_Factory(dispatcherProviderProvider, documentRepositoryProvider, analyticsProvider)

    @JvmStatic
    public fun newInstance(dispatcherProvider: DispatcherProviderImpl, documentRepository: DocumentRepository, analytics: Analytics): DocsViewModelFactory = DocsViewModelFactory(dispatcherProvider, documentRepository, analytics)
  }
}
