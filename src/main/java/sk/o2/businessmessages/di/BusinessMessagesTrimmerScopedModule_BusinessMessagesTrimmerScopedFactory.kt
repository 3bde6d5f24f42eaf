/*
 * A Dagger factory declared to supply a Scoped instance; it takes no constructor dependencies.
 */
package sk.o2.businessmessages.di

import dagger.internal.Factory
import sk.o2.scoped.Scoped

public class BusinessMessagesTrimmerScopedModule_BusinessMessagesTrimmerScopedFactory :
  Factory<Scoped> {
  public override fun `get`(): Scoped {
    throw NullPointerException()
  }

  public companion object
}
