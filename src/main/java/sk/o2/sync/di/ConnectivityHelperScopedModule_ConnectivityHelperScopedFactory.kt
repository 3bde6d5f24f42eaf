/*
 * Supplies the ConnectivityHelper entry of the Scoped set by resolving the helper from its
 * provider and passing it to ConnectivityHelperScopedModule for the cast.
 */
package sk.o2.sync.di

import dagger.internal.Factory
import dagger.internal.Provider

import sk.o2.scoped.Scoped
import sk.o2.sync.ConnectivityHelper

public class ConnectivityHelperScopedModule_ConnectivityHelperScopedFactory(
  private val connectivityHelperProvider: Provider<ConnectivityHelper>,
) : Factory<Scoped> {
  /**
   * No instance is held here, so each call asks the provider again.
   */
  public override fun `get`(): Scoped =
      ConnectivityHelperScopedModule.connectivityHelperScoped(connectivityHelperProvider.get())

  public companion object {
    @JvmStatic
    public fun create(connectivityHelperProvider: Provider<ConnectivityHelper>):
        ConnectivityHelperScopedModule_ConnectivityHelperScopedFactory =
        ConnectivityHelperScopedModule_ConnectivityHelperScopedFactory(connectivityHelperProvider)
  }
}
