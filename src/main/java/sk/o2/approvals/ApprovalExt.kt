/*
 * Converts API approval details into Approval models, mapping lowercase channel names to Channel
 * values; a missing channel list gives an empty set.
 */
package sk.o2.approvals

internal fun List<ApiApprovalDetail>.toApprovals() = map { apiApproval ->
    Approval(
        approvalId = ApprovalId(apiApproval.name),
        checkboxName = apiApproval.approvalCheckboxName,
        approvedChannels = apiApproval.communicationChannels?.communicationChannel?.map {
            // Any other name, including "SMS" in upper case, throws IllegalStateException and
            // fails the whole list.
            when (it) {
                "sms" -> Channel.SMS
                "voice" -> Channel.VOICE
                "web" -> Channel.WEB
                "email" -> Channel.EMAIL
                else -> error("Unknown channel '${it}'")
            }
        }?.toSet() ?: emptySet(),
        isApproved = apiApproval.approved,
        groupId = apiApproval.consentGroupId?.let(::ApprovalGroupId),
    )
}
