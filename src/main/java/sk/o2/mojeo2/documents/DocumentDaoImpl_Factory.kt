/*
 * Builds a DocumentDaoImpl on demand for Dagger. It reads its three providers and passes their
 * values to the constructor in this order: document queries, sync-timestamp queries, then the
 * dispatcher provider.
 */
package sk.o2.mojeo2.documents

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.db.di.DatabaseModule_DocumentQueriesFactory
import sk.o2.mojeo2.db.di.DatabaseModule_DocumentSyncTimestampQueriesFactory

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
internal class DocumentDaoImpl_Factory(
  public val documentQueriesProvider: DatabaseModule_DocumentQueriesFactory,
  public val syncTimestampQueriesFactory: DatabaseModule_DocumentSyncTimestampQueriesFactory,
  public val dispatcherProvider: Provider<DispatcherProvider>,
) : Factory<DocumentDaoImpl> {
  /**
   * Every call asks each provider again. Whether instances are shared therefore depends on those
   * providers, not on this factory.
   */
  public override fun `get`(): DocumentDaoImpl = DocumentDaoImpl(documentQueriesProvider.`get`(),
      syncTimestampQueriesFactory.`get`(), dispatcherProvider.`get`())

  public companion object
}
