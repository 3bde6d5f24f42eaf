/*
 * Adds the ConnectivityHelper binding to the multibound Set<Scoped>. The cast fails with
 * ClassCastException unless the bound implementation also implements Scoped.
 */
package sk.o2.sync.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

import sk.o2.base.di.AppScope
import sk.o2.scoped.Scoped
import sk.o2.sync.ConnectivityHelper

@Module
@ContributesTo(AppScope::class)
public object ConnectivityHelperScopedModule {

  @Provides
  @IntoSet
  public fun connectivityHelperScoped(connectivityHelper: ConnectivityHelper): Scoped {
    return connectivityHelper as Scoped
  }
}
