/*
 * Creates a new CodeVerifierDaoImpl on each get(), backed by a KeyValueStore drawn from the
 * KeyValueStoreImpl_Factory. That factory is held only through the KeyValueStore interface.
 */
package sk.o2.auth.remote

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.keyvaluestore.KeyValueStore
import sk.o2.keyvaluestore.KeyValueStoreImpl_Factory

internal class CodeVerifierDaoImpl_Factory(
  keyValueStoreFactory: KeyValueStoreImpl_Factory,
) : Factory<CodeVerifierDaoImpl> {
  @JvmField
  public val keyValueStoreFactory: Provider<out KeyValueStore> = keyValueStoreFactory

  override public fun `get`(): CodeVerifierDaoImpl =
      CodeVerifierDaoImpl(keyValueStoreFactory.get())

  public companion object
}
