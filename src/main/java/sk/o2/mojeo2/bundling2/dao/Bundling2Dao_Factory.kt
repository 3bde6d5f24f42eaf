/*
 * Dagger factory that supplies Bundling2Dao instances from providers of its queries and dispatcher
 * provider.
 */
package sk.o2.mojeo2.bundling2.dao

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.bundling2.db.Bundling2Queries

internal class Bundling2Dao_Factory(
  queries: Provider<Bundling2Queries>,
  private val dispatcherProvider: Provider<DispatcherProvider>,
) : Factory<Bundling2Dao> {
  private val queries: Provider<Bundling2Queries> = queries

  /**
   * Each call resolves both providers and builds a fresh Bundling2Dao; nothing is cached here.
   */
  override fun `get`(): Bundling2Dao = Bundling2Dao(queries.`get`(), dispatcherProvider.`get`(
      ))

  public companion object
}
