/*
 * Dagger factory that builds an AndroidSystemPermissionStore and hands it out as a
 * SystemPermissionStore. Each get() call resolves the context provider and then the app visibility
 * manager provider, and constructs a fresh store. Nothing is cached here.
 */
package sk.o2.systempermissions.di

import android.content.Context
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import sk.o2.sync.AppVisibilityManager
import sk.o2.systempermissions.AndroidSystemPermissionStore
import sk.o2.systempermissions.SystemPermissionStore

class SystemPermissionStoreModule_SystemPermissionStoreFactory(
    contextProvider: InstanceFactory<Context>,
    val appVisibilityManagerProvider: Provider<AppVisibilityManager>,
) : Factory<SystemPermissionStore> {
    val contextProvider: Provider<Context> = contextProvider

    override fun get(): SystemPermissionStore {
        return AndroidSystemPermissionStore(
            contextProvider.get(),
            appVisibilityManagerProvider.get(),
        )
    }

    companion object
}
