/*
 * Dagger factory that wraps the KeyValueStore from KeyValueStoreImpl_Factory in a new
 * EmailDetailsDao on each get.
 */
package sk.o2.mojeo2.emailverification

import dagger.internal.Factory
import sk.o2.keyvaluestore.KeyValueStoreImpl_Factory

public class EmailDetailsDao_Factory(
  private val keyValueStoreProvider: KeyValueStoreImpl_Factory,
) : Factory<EmailDetailsDao> {
  override fun `get`(): EmailDetailsDao {
    // Each new DAO sets up its own observe flow in its constructor.
    return EmailDetailsDao(keyValueStoreProvider.`get`())
  }

  public companion object {
    @JvmStatic
    public fun create(keyValueStoreProvider: KeyValueStoreImpl_Factory): EmailDetailsDao_Factory
        = EmailDetailsDao_Factory(keyValueStoreProvider)
  }
}
