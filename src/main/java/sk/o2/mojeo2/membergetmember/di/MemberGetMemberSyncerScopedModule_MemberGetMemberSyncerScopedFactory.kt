/*
 * Dagger Factory type declared for a Scoped binding, taking no dependencies and carrying an empty
 * companion object.
 */
package sk.o2.mojeo2.membergetmember.di

import dagger.internal.Factory
import sk.o2.scoped.Scoped

public class MemberGetMemberSyncerScopedModule_MemberGetMemberSyncerScopedFactory : Factory<Scoped> {
  public override fun `get`(): Scoped {
    throw NullPointerException()
  }

  public companion object
}
