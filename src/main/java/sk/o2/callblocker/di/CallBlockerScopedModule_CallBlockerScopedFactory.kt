/*
 * A Dagger factory declared to supply a Scoped instance; it takes no dependencies.
 */
package sk.o2.callblocker.di

import dagger.internal.Factory
import sk.o2.scoped.Scoped

public class CallBlockerScopedModule_CallBlockerScopedFactory : Factory<Scoped> {
  public override fun `get`(): Scoped {
    throw NullPointerException()
  }

  public companion object
}
