/*
 * Supplies ConnectivityHelper to Dagger. get() reads a Context from a fixed InstanceFactory and a
 * DispatcherProvider from its provider, then leaves construction to
 * AppVisibilityAndOnlineModule.connectivityHelper.
 */
package sk.o2.sync.di

import android.content.Context

import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider

import sk.o2.base.DispatcherProvider
import sk.o2.sync.ConnectivityHelper

public class AppVisibilityAndOnlineModule_ConnectivityHelperFactory(
  private val contextProvider: InstanceFactory<Context>,
  private val dispatcherProvider: Provider<DispatcherProvider>,
) : Factory<ConnectivityHelper> {
  /**
   * The dispatcher is resolved before the context is read. This class holds no instance, so every
   * call yields a fresh helper from the module function.
   */
  public override fun `get`(): ConnectivityHelper {
    val result = dispatcherProvider.get()
    return AppVisibilityAndOnlineModule.connectivityHelper(contextProvider.get(), result)
  }

  public companion object {
    @JvmStatic
    public fun create(contextProvider: InstanceFactory<Context>,
        dispatcherProvider: Provider<DispatcherProvider>):
        AppVisibilityAndOnlineModule_ConnectivityHelperFactory =
        AppVisibilityAndOnlineModule_ConnectivityHelperFactory(contextProvider, dispatcherProvider)
  }
}
