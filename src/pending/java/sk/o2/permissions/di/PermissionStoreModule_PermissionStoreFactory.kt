/*
 * Dagger factory that binds PermissionStore to an AndroidPermissionStore. Each get() resolves the
 * context and visibility manager from their providers at call time and builds a new store, so
 * sharing one instance depends on scoping outside this class.
 */
package sk.o2.permissions.di

import android.content.Context
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import sk.o2.permissions.AndroidPermissionStore
import sk.o2.permissions.PermissionStore
import sk.o2.sync.AppVisibilityManager

/**
 * Hand-written factory that provides an [AndroidPermissionStore] as the [PermissionStore].
 */
class PermissionStoreModule_PermissionStoreFactory(
  private val contextProvider: InstanceFactory<Context>,
  private val visibilityManagerProvider: Provider<AppVisibilityManager>,
) : Factory<PermissionStore> {

  override fun get(): PermissionStore {
    val context = contextProvider.get()
    val visibilityManager = visibilityManagerProvider.get()
    return AndroidPermissionStore(context, visibilityManager)
  }

  companion object {
  }
}
