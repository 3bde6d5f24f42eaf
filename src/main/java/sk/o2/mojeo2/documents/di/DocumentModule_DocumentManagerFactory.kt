/*
 * Creates the DocumentManager for Dagger by constructing a DocumentManagerImpl. It combines a
 * fixed starting state with values from five providers: dispatcher, subscriber id, repository, DAO
 * factory and sync helper. The subscriber id comes from an InstanceFactory, so every manager
 * receives the instance bound for the current subscriber.
 */
package sk.o2.mojeo2.documents.di

import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.documents.DocumentDaoImpl_Factory
import sk.o2.mojeo2.documents.DocumentManager
import sk.o2.mojeo2.documents.DocumentManagerImpl
import sk.o2.mojeo2.documents.DocumentRepository
import sk.o2.subscriber.SubscriberId
import sk.o2.sync.di.SyncUtilsModule_NaturalSyncHelperFactory

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
internal class DocumentModule_DocumentManagerFactory(
  public val dispatcherProvider: Provider<DispatcherProvider>,
  public val subscriberIdProvider: InstanceFactory<SubscriberId>,
  public val documentRepositoryProvider: Provider<DocumentRepository>,
  public val documentDaoProvider: DocumentDaoImpl_Factory,
  public val naturalSyncHelperProvider: SyncUtilsModule_NaturalSyncHelperFactory,
) : Factory<DocumentManager> {
  /**
   * Each manager starts from State(false, emptySet()), with the flag off and an empty set. The DAO
   * comes straight from DocumentDaoImpl_Factory, which builds a new DocumentDaoImpl on every call,
   * so this manager does not share its DAO object with the repository.
   */
  public override fun `get`(): DocumentManager = DocumentManagerImpl(DocumentManager.State(false, emptySet()),
      dispatcherProvider.`get`(), subscriberIdProvider.`get`(), documentRepositoryProvider.`get`(),
      documentDaoProvider.`get`(), naturalSyncHelperProvider.`get`())

  public companion object
}
