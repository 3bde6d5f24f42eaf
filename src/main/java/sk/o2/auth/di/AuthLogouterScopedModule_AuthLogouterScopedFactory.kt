/*
 * Dagger factory class typed to supply a Scoped instance, paired with an empty companion object.
 */
package sk.o2.auth.di

import dagger.internal.Factory
import sk.o2.scoped.Scoped

public class AuthLogouterScopedModule_AuthLogouterScopedFactory : Factory<Scoped> {
  public override fun `get`(): Scoped = throw NullPointerException()

  public companion object
}
