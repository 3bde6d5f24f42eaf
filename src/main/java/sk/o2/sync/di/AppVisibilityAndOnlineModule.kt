/*
 * Binds the visibility and connectivity services to their interfaces in the AppScope graph. Both
 * bindings are marked Singleton, so every consumer within one component shares a single instance
 * of each service.
 */
package sk.o2.sync.di

import android.content.Context

import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

import sk.o2.base.DispatcherProvider
import sk.o2.base.di.AppScope
import sk.o2.sync.AppVisibilityManager
import sk.o2.sync.AppVisibilityManagerImpl
import sk.o2.sync.ConnectivityHelper
import sk.o2.sync.ConnectivityHelperImpl

@Module
@ContributesTo(AppScope::class)
public object AppVisibilityAndOnlineModule {

  /**
   * The Context is taken from the graph, and the DispatcherProvider is passed straight on to the
   * implementation.
   */
  @Provides
  @Singleton
  public fun connectivityHelper(context: Context, dispatcherProvider: DispatcherProvider): ConnectivityHelper {
    return ConnectivityHelperImpl(context, dispatcherProvider)
  }

  @Provides
  @Singleton
  public fun appVisibilityManager(dispatcherProvider: DispatcherProvider): AppVisibilityManager {
    return AppVisibilityManagerImpl(dispatcherProvider)
  }
}
