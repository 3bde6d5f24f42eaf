/*
 * Builds DraraTecAdditionalVoiceAndMessagesCreditSyncTimestampDaoImpl from a sync-timestamp
 * queries factory and a dispatcher provider. get() pulls one value from each and passes them to
 * newInstance, which calls the Impl constructor. create() only wraps both providers in a new
 * factory.
 */
package sk.o2.mojeo2.draratec.credit

import dagger.internal.Factory
import dagger.internal.Provider

import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.db.di.DatabaseModule_DraraTecAdditionalVoiceAndMessagesCreditSyncTimestampQueriesFactory
import sk.o2.mojeo2.draratec.db.DraraTecAdditionalVoiceAndMessagesCreditSyncTimestampQueries

/**
 * Builds the Impl class. The AppScope binding module is what exposes it as
 * DraraTecAdditionalVoiceAndMessagesCreditSyncTimestampDao.
 */
internal class DraraTecAdditionalVoiceAndMessagesCreditSyncTimestampDaoImpl_Factory(
  syncTimestampQueriesFactory: DatabaseModule_DraraTecAdditionalVoiceAndMessagesCreditSyncTimestampQueriesFactory,
  dispatcherProvider: Provider<DispatcherProvider>
) : Factory<DraraTecAdditionalVoiceAndMessagesCreditSyncTimestampDaoImpl> {
  /**
   * Kept as the concrete DatabaseModule factory type rather than a Provider. Its get() must return
   * something newInstance accepts as the sync timestamp queries.
   */
  private val syncTimestampQueriesFactory:
      DatabaseModule_DraraTecAdditionalVoiceAndMessagesCreditSyncTimestampQueriesFactory =
      syncTimestampQueriesFactory

  private val dispatcherProvider: Provider<DispatcherProvider> = dispatcherProvider

  /**
   * Resolves both dependencies again on every call, so each call returns a new Impl instance.
   */
  override fun `get`(): DraraTecAdditionalVoiceAndMessagesCreditSyncTimestampDaoImpl =
      newInstance(syncTimestampQueriesFactory.get(), dispatcherProvider.get())

  public companion object {
    @JvmStatic
    public fun
        create(syncTimestampQueriesFactory:
        DatabaseModule_DraraTecAdditionalVoiceAndMessagesCreditSyncTimestampQueriesFactory,
        dispatcherProvider: Provider<DispatcherProvider>):
        DraraTecAdditionalVoiceAndMessagesCreditSyncTimestampDaoImpl_Factory =
        DraraTecAdditionalVoiceAndMessagesCreditSyncTimestampDaoImpl_Factory(syncTimestampQueriesFactory,
        dispatcherProvider)

    @JvmStatic
    public
        fun
        // Parameter order must match the Impl constructor: queries first, then the dispatcher
        // provider.
        newInstance(queries: DraraTecAdditionalVoiceAndMessagesCreditSyncTimestampQueries,
        dispatcherProvider: DispatcherProvider):
        DraraTecAdditionalVoiceAndMessagesCreditSyncTimestampDaoImpl =
        DraraTecAdditionalVoiceAndMessagesCreditSyncTimestampDaoImpl(queries, dispatcherProvider)
  }
}
