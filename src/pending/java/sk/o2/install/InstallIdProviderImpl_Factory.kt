package sk.o2.install

import dagger.internal.Factory
import sk.o2.keyvaluestore.KeyValueStoreImpl_Factory
import sk.o2.uuid.RealUuidGenerator

public class InstallIdProviderImpl_Factory(
  private val keyValueStoreFactory: KeyValueStoreImpl_Factory,
) : Factory<InstallIdProviderImpl> {
  /**
   * Each get() builds a fresh RealUuidGenerator and a new store from keyValueStoreFactory.
   */
  public override fun `get`(): InstallIdProviderImpl =
      InstallIdProviderImpl(keyValueStoreFactory.get(), RealUuidGenerator())

  public companion object
}
