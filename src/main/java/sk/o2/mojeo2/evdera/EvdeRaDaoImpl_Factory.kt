/*
 * Dagger factory that builds an EvdeRaDaoImpl from two query objects, supplied by DatabaseModule
 * factories, plus a dispatcher provider.
 */
package sk.o2.mojeo2.evdera

import dagger.internal.Factory
import dagger.internal.Provider

import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.db.di.DatabaseModule_FinDocsQueriesFactory
import sk.o2.mojeo2.db.di.DatabaseModule_FinDocsSyncTimestampQueriesFactory
import sk.o2.mojeo2.evdera.db.EvdeRaQueries
import sk.o2.mojeo2.evdera.db.EvdeRaSyncTimestampQueries

/**
 * Argument order differs from EmailDetailsDaoImpl: the queries come first and the dispatcher last,
 * matching EvdeRaDaoImpl's constructor.
 */
internal class EvdeRaDaoImpl_Factory(
  private val finDocsQueriesFactory: DatabaseModule_FinDocsQueriesFactory,
  private val evdeRaSyncTimestampQueriesFactory: DatabaseModule_FinDocsSyncTimestampQueriesFactory,
  private val dispatcherProvider: Provider<DispatcherProvider>,
) : Factory<EvdeRaDaoImpl> {
  /**
   * Constructs a new EvdeRaDaoImpl on each call. FinDocsRepositoryImpl_Factory holds this factory
   * directly, so each repository it builds gets its own DAO.
   */
  public override fun `get`(): EvdeRaDaoImpl =
      newInstance(finDocsQueriesFactory.`get`(), evdeRaSyncTimestampQueriesFactory.`get`(),
      dispatcherProvider.`get`())

  public companion object {
    @JvmStatic
    public fun create(finDocsQueriesFactory: DatabaseModule_FinDocsQueriesFactory,
        evdeRaSyncTimestampQueriesFactory: DatabaseModule_FinDocsSyncTimestampQueriesFactory,
        dispatcherProvider: Provider<DispatcherProvider>): EvdeRaDaoImpl_Factory =
        EvdeRaDaoImpl_Factory(finDocsQueriesFactory, evdeRaSyncTimestampQueriesFactory,
        dispatcherProvider)

    // The FinDocs-named DatabaseModule factories feed these parameters. finDocsQueriesFactory
    // yields the EvdeRaQueries, and the FinDocsSyncTimestampQueries factory yields the
    // EvdeRaSyncTimestampQueries, as the types in get and newInstance show.
    @JvmStatic
    public fun newInstance(
      finDocsQueries: EvdeRaQueries,
      finDocsSyncTimestampQueries: EvdeRaSyncTimestampQueries,
      dispatcherProvider: DispatcherProvider,
    ): EvdeRaDaoImpl = EvdeRaDaoImpl(finDocsQueries, finDocsSyncTimestampQueries, dispatcherProvider)
  }
}
