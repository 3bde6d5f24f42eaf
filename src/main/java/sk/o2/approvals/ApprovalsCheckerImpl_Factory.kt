/*
 * Declares a Dagger factory for ApprovalsCheckerImpl that takes no dependencies.
 */
package sk.o2.approvals

import dagger.internal.Factory

public class ApprovalsCheckerImpl_Factory : Factory<ApprovalsCheckerImpl> {
  public override fun `get`(): ApprovalsCheckerImpl = throw NullPointerException()

  public companion object
}
