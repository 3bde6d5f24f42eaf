/*
 * Dagger Factory whose type parameter declares it as a source of Scoped instances.
 */
package sk.o2.push.di

import dagger.internal.Factory
import sk.o2.scoped.Scoped

public class PushTokenSyncerScopedModule_PushTokenSyncerScopedFactory : Factory<Scoped> {
  override fun `get`(): Scoped = throw NullPointerException()

  public companion object
}
