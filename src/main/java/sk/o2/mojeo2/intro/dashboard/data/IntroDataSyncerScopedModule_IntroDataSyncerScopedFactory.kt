/*
 * Dagger Factory that provides a Scoped binding through get(). It takes no constructor providers.
 */
package sk.o2.mojeo2.intro.dashboard.data

import dagger.internal.Factory
import sk.o2.scoped.Scoped

public class IntroDataSyncerScopedModule_IntroDataSyncerScopedFactory : Factory<Scoped> {
  override fun get(): Scoped = throw NullPointerException()

  public companion object
}
