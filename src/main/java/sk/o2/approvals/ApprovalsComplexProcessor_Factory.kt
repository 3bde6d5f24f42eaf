/*
 * Builds a new ApprovalsComplexProcessor on each get call, each holding a fresh ApprovalDao from
 * ApprovalDao_Factory.
 */
package sk.o2.approvals

import dagger.internal.Factory

public class ApprovalsComplexProcessor_Factory(
  private val approvalDaoProvider: ApprovalDao_Factory
) : Factory<ApprovalsComplexProcessor> {
  public override fun `get`(): ApprovalsComplexProcessor = ApprovalsComplexProcessor(approvalDaoProvider.get())

  public companion object
}
