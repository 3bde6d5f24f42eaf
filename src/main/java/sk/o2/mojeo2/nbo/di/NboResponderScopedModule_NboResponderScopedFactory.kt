/*
 * Dagger Factory type declared for a Scoped binding, with no dependencies and an empty companion
 * object.
 */
package sk.o2.mojeo2.nbo.di

import dagger.internal.Factory
import sk.o2.scoped.Scoped

public class NboResponderScopedModule_NboResponderScopedFactory : Factory<Scoped> {
  public override fun `get`(): Scoped {
    throw NullPointerException()
  }

  public companion object
}
