/*
 * Creates the DocumentRepository for Dagger by building a DocumentRepositoryImpl. It receives the
 * API client, a newly built DAO, the subscriber id, the document FilesHelper (created with the
 * fixed name) and the dispatcher provider.
 */
package sk.o2.mojeo2.documents.di

import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import kotlin.time.Clock
import sk.o2.mojeo2.documents.DocumentDaoImpl_Factory
import sk.o2.mojeo2.documents.DocumentRepository
import sk.o2.mojeo2.documents.DocumentRepositoryImpl
import sk.o2.mojeo2.documents.remote.DocumentApiClient
import sk.o2.subscriber.SubscriberId

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
internal class DocumentModule_DocumentRepositoryFactory(
  public val documentApiClientProvider: Provider<DocumentApiClient>,
  public val documentDaoProvider: DocumentDaoImpl_Factory,
  public val subscriberIdProvider: InstanceFactory<SubscriberId>,
  public val docsFilesHelperProvider: DocumentDaoModule_DocsFilesHelperFactory,
  public val dispatcherProvider: Provider<DispatcherProvider>,
) : Factory<DocumentRepository> {
  /**
   * Arguments follow the constructor's order. Clock.System is passed directly instead of through a
   * provider, so every repository from this factory reads the system clock, and injection cannot
   * substitute another time source.
   */
  public override fun `get`(): DocumentRepository = DocumentRepositoryImpl(
      documentApiClientProvider.`get`(), documentDaoProvider.`get`(), subscriberIdProvider.`get`(),
      docsFilesHelperProvider.`get`(), dispatcherProvider.`get`(), Clock.System)

  public companion object
}
