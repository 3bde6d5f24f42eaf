/*
 * Adds the AppVisibilityManager binding to the multibound Set<Scoped>. The cast throws
 * ClassCastException unless the bound implementation also implements Scoped.
 */
package sk.o2.sync.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

import sk.o2.base.di.AppScope
import sk.o2.scoped.Scoped
import sk.o2.sync.AppVisibilityManager

@Module
@ContributesTo(AppScope::class)
public object AppVisibilityManagerScopedModule {

  @Provides
  @IntoSet
  public fun appVisibilityManagerScoped(appVisibilityManager: AppVisibilityManager): Scoped {
    return appVisibilityManager as Scoped
  }
}
