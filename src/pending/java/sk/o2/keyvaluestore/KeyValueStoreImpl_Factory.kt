package sk.o2.keyvaluestore

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.db.di.DatabaseModule_KeyValueQueriesFactory
import sk.o2.serialization.SerializationModule_JsonFactory

public class KeyValueStoreImpl_Factory(
  private val keyValueQueriesFactory: DatabaseModule_KeyValueQueriesFactory,
  private val dispatcherProvider: Provider<DispatcherProvider>,
) : Factory<KeyValueStoreImpl> {
  /**
   * Each call builds a new KeyValueStoreImpl with new queries. The Json comes from a static call,
   * not from an injected Provider.
   */
  public override fun `get`(): KeyValueStoreImpl =
      KeyValueStoreImpl(keyValueQueriesFactory.get(), dispatcherProvider.get(),
      SerializationModule_JsonFactory.json())

  public companion object
}
