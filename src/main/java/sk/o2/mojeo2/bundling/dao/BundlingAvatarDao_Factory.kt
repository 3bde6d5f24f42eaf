/*
 * Supplies BundlingAvatarDao to Dagger from two inputs: the database module's avatar queries
 * factory and a Provider of DispatcherProvider.
 */
package sk.o2.mojeo2.bundling.dao

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.db.di.DatabaseModule_BundlingAvatarQueriesFactory

internal class BundlingAvatarDao_Factory(
  @JvmField public val queries: DatabaseModule_BundlingAvatarQueriesFactory,
  @JvmField public val dispatcherProvider: Provider<DispatcherProvider>,
) : Factory<BundlingAvatarDao> {
  /**
   * Each call resolves both inputs at that moment, queries first, and constructs a fresh
   * BundlingAvatarDao from them.
   */
  public override fun `get`(): BundlingAvatarDao = BundlingAvatarDao(queries.`get`(),
      dispatcherProvider.`get`())

  public companion object
}
