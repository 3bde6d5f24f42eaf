/*
 * Supplies AppVisibilityManager to Dagger by resolving a DispatcherProvider and handing it to
 * AppVisibilityAndOnlineModule.appVisibilityManager.
 */
package sk.o2.sync.di

import dagger.internal.Factory
import dagger.internal.Provider

import sk.o2.base.DispatcherProvider
import sk.o2.sync.AppVisibilityManager

public class AppVisibilityAndOnlineModule_AppVisibilityManagerFactory(
  private val dispatcherProvider: Provider<DispatcherProvider>,
) : Factory<AppVisibilityManager> {
  /**
   * Nothing is cached here, so each call resolves the dispatcher again and builds a new manager
   * through the module function.
   */
  public override fun `get`(): AppVisibilityManager {
    val result = dispatcherProvider.get()
    return AppVisibilityAndOnlineModule.appVisibilityManager(result)
  }

  public companion object {
    @JvmStatic
    public fun create(dispatcherProvider: Provider<DispatcherProvider>):
        AppVisibilityAndOnlineModule_AppVisibilityManagerFactory =
        AppVisibilityAndOnlineModule_AppVisibilityManagerFactory(
		dispatcherProvider)
  }
}
