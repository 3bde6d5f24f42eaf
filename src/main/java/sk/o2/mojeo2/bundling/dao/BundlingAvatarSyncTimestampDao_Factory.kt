/*
 * Supplies BundlingAvatarSyncTimestampDao to Dagger, backed by a key-value store that it obtains
 * through KeyValueStoreImpl_Factory.
 */
package sk.o2.mojeo2.bundling.dao

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.keyvaluestore.KeyValueStore
import sk.o2.keyvaluestore.KeyValueStoreImpl_Factory

internal class BundlingAvatarSyncTimestampDao_Factory(
  keyValueStore: KeyValueStoreImpl_Factory,
) : Factory<BundlingAvatarSyncTimestampDao> {
  /**
   * The constructor argument is stored under the wider type Provider<out KeyValueStore>, which
   * type-checks only because KeyValueStoreImpl_Factory provides a KeyValueStore subtype.
   */
  @JvmField
  public val keyValueStore: Provider<out KeyValueStore> = keyValueStore

  public override fun `get`(): BundlingAvatarSyncTimestampDao =
      BundlingAvatarSyncTimestampDao(keyValueStore.`get`())

  public companion object
}
