/*
 * Builds a new InstallIdProviderImpl on each get call. It resolves the key-value store through its
 * provider and creates a fresh RealUuidGenerator every time.
 */
package sk.o2.install

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.keyvaluestore.KeyValueStore
import sk.o2.uuid.RealUuidGenerator

internal class InstallIdProviderImpl_Factory(
  private val keyValueStoreFactory: Provider<out KeyValueStore>,
) : Factory<InstallIdProviderImpl> {
  public override fun `get`(): InstallIdProviderImpl =
      InstallIdProviderImpl(keyValueStoreFactory.get(), RealUuidGenerator())

  public companion object
}
