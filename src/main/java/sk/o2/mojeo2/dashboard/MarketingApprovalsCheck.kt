package sk.o2.mojeo2.dashboard

/** Runs the approvals check whose result decides on showing the marketing approvals. */
internal class MarketingApprovalsCheck(private val model: DashboardViewModel) {
    /**
     * Each invocation calls checkAllApproved again; nothing is cached here.
     */
    suspend operator fun invoke(): Boolean = model.run { approvalsChecker.checkAllApproved() }
}
