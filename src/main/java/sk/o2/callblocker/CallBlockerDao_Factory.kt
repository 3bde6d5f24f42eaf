/*
 * Assembles a call blocker DAO from three sources: the blocked call queries, the dispatcher
 * provider and the key-value store. Each is resolved only when `get` runs, and the system clock is
 * added last. Every call builds a new DAO, so any reuse of the underlying queries or store is left
 * to their own factories.
 */
package sk.o2.callblocker

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import kotlin.time.Clock
import sk.o2.keyvaluestore.KeyValueStoreImpl_Factory
import sk.o2.mojeo2.db.di.DatabaseModule_BlockedCallQueriesFactory

internal class CallBlockerDao_Factory(
  private val blockedCallQueriesFactory: DatabaseModule_BlockedCallQueriesFactory,
  private val dispatcherProvider: Provider<@JvmSuppressWildcards DispatcherProvider>,
  private val keyValueStoreFactory: KeyValueStoreImpl_Factory,
) : Factory<CallBlockerDao> {
  public override fun `get`(): CallBlockerDao =
      CallBlockerDao(blockedCallQueriesFactory.get(), dispatcherProvider.get(),
      keyValueStoreFactory.get(), Clock.System)

  public companion object
}
