/*
 * Implements a two-argument callback for an approval id and its new value, with a body that does
 * nothing.
 */
package sk.o2.mojeo2.dashboard.marketingapproval

import sk.o2.approvals.ApprovalId

internal class ApprovalToggleLambda : Function2<ApprovalId, Boolean, Unit> {
    override fun invoke(approvalId: ApprovalId, newValue: Boolean) {}
}
