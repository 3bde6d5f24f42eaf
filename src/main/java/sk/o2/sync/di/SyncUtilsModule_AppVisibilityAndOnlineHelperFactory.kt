/*
 * Supplies InForegroundAndOnlineHelper by resolving the AppVisibilityManager and
 * ConnectivityHelper providers. It constructs InForegroundAndOnlineHelperImpl directly, which is
 * the same call SyncUtilsModule.appVisibilityAndOnlineHelper makes.
 */
package sk.o2.sync.di

import dagger.internal.Factory
import dagger.internal.Provider

import sk.o2.sync.AppVisibilityManager
import sk.o2.sync.ConnectivityHelper
import sk.o2.sync.InForegroundAndOnlineHelper
import sk.o2.sync.InForegroundAndOnlineHelperImpl

public class SyncUtilsModule_AppVisibilityAndOnlineHelperFactory(
  private val appVisibilityManagerProvider: Provider<AppVisibilityManager>,
  private val connectivityHelperProvider: Provider<ConnectivityHelper>,
) : Factory<InForegroundAndOnlineHelper> {
  public override fun `get`(): InForegroundAndOnlineHelper {
    // The manager is resolved before the connectivity helper. Nothing is cached, so each get()
    // builds a new implementation around whatever instances the providers return.
    val result = InForegroundAndOnlineHelperImpl(appVisibilityManagerProvider.get(),
        connectivityHelperProvider.get())
    // The upcast changes only the static type, to the interface.
    return (result as InForegroundAndOnlineHelper)
  }

  public companion object {
    @JvmStatic
    public fun create(appVisibilityManagerProvider: Provider<AppVisibilityManager>,
        connectivityHelperProvider: Provider<ConnectivityHelper>):
        SyncUtilsModule_AppVisibilityAndOnlineHelperFactory =
        SyncUtilsModule_AppVisibilityAndOnlineHelperFactory(appVisibilityManagerProvider,
        connectivityHelperProvider)
  }
}
