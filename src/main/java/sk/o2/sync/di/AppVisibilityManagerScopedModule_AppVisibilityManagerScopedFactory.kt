/*
 * Supplies one element of the multibound Scoped set by fetching the AppVisibilityManager from its
 * provider and casting it through AppVisibilityManagerScopedModule.
 */
package sk.o2.sync.di

import dagger.internal.Factory
import dagger.internal.Provider

import sk.o2.scoped.Scoped
import sk.o2.sync.AppVisibilityManager

public class AppVisibilityManagerScopedModule_AppVisibilityManagerScopedFactory(
  private val appVisibilityManagerProvider: Provider<AppVisibilityManager>,
) : Factory<Scoped> {
  /**
   * The provider is asked again on every call, so the manager binding's own scope decides whether
   * the same instance comes back.
   */
  public override fun `get`(): Scoped =
      AppVisibilityManagerScopedModule.appVisibilityManagerScoped(appVisibilityManagerProvider.get())

  public companion object {
    @JvmStatic
    public fun create(appVisibilityManagerProvider: Provider<AppVisibilityManager>):
        AppVisibilityManagerScopedModule_AppVisibilityManagerScopedFactory =
        AppVisibilityManagerScopedModule_AppVisibilityManagerScopedFactory(appVisibilityManagerProvider)
  }
}
