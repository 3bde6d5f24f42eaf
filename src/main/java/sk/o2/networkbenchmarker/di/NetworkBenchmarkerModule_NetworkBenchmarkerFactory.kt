/*
 * Supplies Dagger with a NetworkBenchmarker. Each get call builds a new NetworkBenchmarkerImpl
 * from four dependencies: the dispatcher provider, a Raltatia, a key-value store and the system
 * permission store.
 */
package sk.o2.networkbenchmarker.di

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.keyvaluestore.KeyValueStore
import sk.o2.keyvaluestore.KeyValueStoreImpl_Factory
import sk.o2.networkbenchmarker.NetworkBenchmarker
import sk.o2.networkbenchmarker.NetworkBenchmarkerImpl
import sk.o2.systempermissions.SystemPermissionStore

internal class NetworkBenchmarkerModule_NetworkBenchmarkerFactory(
  public val dispatcherProvider: Provider<DispatcherProvider>,
  public val raltatiaProvider: RaltatiaModule_RaltatiaFactory,
  keyValueStoreProvider: KeyValueStoreImpl_Factory,
  public val systemPermissionStoreProvider: Provider<SystemPermissionStore>,
) : Factory<NetworkBenchmarker> {
  /**
   * Widened to Provider of any KeyValueStore subtype; get reads the store only through this field.
   */
  public val keyValueStoreProvider: Provider<out KeyValueStore> = keyValueStoreProvider

  public override fun `get`(): NetworkBenchmarker =
      NetworkBenchmarkerImpl(dispatcherProvider.get(), raltatiaProvider.get(),
          keyValueStoreProvider.get(), systemPermissionStoreProvider.get())

  public companion object
}
