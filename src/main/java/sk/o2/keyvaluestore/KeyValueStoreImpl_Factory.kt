/*
 * Creates a new KeyValueStoreImpl on each get call from the queries provider and the dispatcher
 * provider, plus the Json instance returned by SerializationModule_JsonFactory.json().
 */
package sk.o2.keyvaluestore

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.keyvaluestore.db.KeyValueQueries
import sk.o2.serialization.SerializationModule_JsonFactory

internal class KeyValueStoreImpl_Factory(
  private val keyValueQueriesFactory: Provider<KeyValueQueries>,
  private val dispatcherProvider: Provider<DispatcherProvider>,
) : Factory<KeyValueStoreImpl> {
  /**
   * The arguments follow the constructor's order: queries, dispatcher provider, then Json. Json
   * comes from a static call, not from an injected provider.
   */
  public override fun `get`(): KeyValueStoreImpl =
      KeyValueStoreImpl(keyValueQueriesFactory.get(), dispatcherProvider.get(),
      SerializationModule_JsonFactory.json())

  public companion object
}
