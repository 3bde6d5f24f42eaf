package sk.o2.approvals

/**
 * A null consent group ID stays null, but an empty one throws in ApprovalGroupId.
 */
internal fun toApprovals(apiApprovals: List<ApiApprovalDetail>) = apiApprovals.map { apiApproval ->
    Approval(
        approvalId = ApprovalId(apiApproval.name),
        itemName = apiApproval.approvalCheckboxName,
        channels = apiApproval.communicationChannels?.communicationChannel?.map {
            // Matching is case-sensitive, and any other value throws, failing the whole
            // conversion.
            when (it) {
                "sms" -> Channel.SMS
                "voice" -> Channel.VOICE
                "web" -> Channel.WEB
                "email" -> Channel.EMAIL
                else -> error("Unknown channel '${it}'")
            }
        } ?: emptySet(),
        isApproved = apiApproval.approved,
        approvalGroupId = apiApproval.consentGroupId?.let(::ApprovalGroupId),
    )
}
