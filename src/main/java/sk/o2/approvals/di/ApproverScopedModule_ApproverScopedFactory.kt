/*
 * Declares a Dagger factory for Scoped that takes no dependencies.
 */
package sk.o2.approvals.di

import dagger.internal.Factory
import sk.o2.scoped.Scoped

public class ApproverScopedModule_ApproverScopedFactory : Factory<Scoped> {
  public override fun `get`(): Scoped = throw NullPointerException()

  public companion object
}
