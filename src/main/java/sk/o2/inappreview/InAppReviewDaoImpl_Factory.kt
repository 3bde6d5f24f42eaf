/*
 * Dagger factory that builds a new InAppReviewDaoImpl on every get, backed by the key-value store.
 */
package sk.o2.inappreview

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.keyvaluestore.KeyValueStore
import sk.o2.keyvaluestore.KeyValueStoreImpl_Factory

internal class InAppReviewDaoImpl_Factory(
  keyValueStore: KeyValueStoreImpl_Factory,
) : Factory<InAppReviewDaoImpl> {
  /**
   * Typed with out because the factory supplies a KeyValueStore subtype.
   */
  private val keyValueStoreProvider: Provider<out KeyValueStore> = keyValueStore

  public override fun `get`(): InAppReviewDaoImpl = InAppReviewDaoImpl(keyValueStoreProvider.get())

  public companion object
}
