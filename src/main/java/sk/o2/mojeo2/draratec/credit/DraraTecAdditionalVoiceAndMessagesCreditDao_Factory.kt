/*
 * Builds a DraraTecAdditionalVoiceAndMessagesCreditDao from a queries provider and a dispatcher
 * provider. get() resolves both on each call and passes them to newInstance, which calls the DAO
 * constructor, so every call yields a new DAO.
 */
package sk.o2.mojeo2.draratec.credit

import dagger.internal.Factory
import dagger.internal.Provider

import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.db.di.DatabaseModule_DraraTecAdditionalVoiceAndMessagesCreditQueriesFactory
import sk.o2.mojeo2.draratec.db.DraraTecAdditionalVoiceAndMessagesCreditQueries

internal class DraraTecAdditionalVoiceAndMessagesCreditDao_Factory(
  queriesFactory: DatabaseModule_DraraTecAdditionalVoiceAndMessagesCreditQueriesFactory,
  dispatcherProvider: Provider<DispatcherProvider>
) : Factory<DraraTecAdditionalVoiceAndMessagesCreditDao> {
  /**
   * The concrete DatabaseModule factory is held as Provider<out ...Queries>, so get() is typed as
   * the queries class newInstance takes.
   */
  private val queriesFactory: Provider<out DraraTecAdditionalVoiceAndMessagesCreditQueries> =
      queriesFactory

  private val dispatcherProvider: Provider<DispatcherProvider> = dispatcherProvider

  /**
   * Queries are fetched before the dispatcher provider, matching the parameter order of
   * newInstance.
   */
  override fun `get`(): DraraTecAdditionalVoiceAndMessagesCreditDao =
      newInstance(queriesFactory.get(), dispatcherProvider.get())

  public companion object {
    @JvmStatic
    public fun create(queriesFactory:
        DatabaseModule_DraraTecAdditionalVoiceAndMessagesCreditQueriesFactory,
        dispatcherProvider: Provider<DispatcherProvider>):
        DraraTecAdditionalVoiceAndMessagesCreditDao_Factory =
        DraraTecAdditionalVoiceAndMessagesCreditDao_Factory(queriesFactory, dispatcherProvider)

    @JvmStatic
    public
        // Builds the DAO from values already in hand, with no providers involved.
        fun newInstance(queries: DraraTecAdditionalVoiceAndMessagesCreditQueries,
        dispatcherProvider: DispatcherProvider):
        DraraTecAdditionalVoiceAndMessagesCreditDao =
        DraraTecAdditionalVoiceAndMessagesCreditDao(queries, dispatcherProvider)
  }
}
