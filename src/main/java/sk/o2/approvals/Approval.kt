/*
 * Domain model of one approval with its approved channels and an optional group; the companion
 * holds fixed approval ids as shared constants.
 */
package sk.o2.approvals

data class Approval(
    val approvalId: ApprovalId,
    val checkboxName: String?,
    val approvedChannels: Collection<Channel>,
    val isApproved: Boolean,
    val groupId: ApprovalGroupId?
) {

    companion object {
        val APPROVAL_MKT2_1 = ApprovalId("Mkt2.1")

        @Suppress("unused")
        val APPROVAL_MKT3_1 = ApprovalId("Mkt3.1")
    }
}
