package sk.o2.mojeo2.bundling

import kotlinx.coroutines.flow.Flow

/**
 * Stores the group-sharing consents: the terms of use of the programme and the approval that lets
 * the group see the member's invoices.
 */
interface BundlingConsentAndApprovalsSaver {
    /**
     * Whether the member shows its invoice details to the group.
     */
    fun observeConsentChanges(): Flow<Boolean>

    /**
     * Whether the subscriber belongs to a group.
     */
    fun observeApprovals(): Flow<Boolean>

    fun markApprovalsReviewRequiredSeen()

    fun saveInvoiceVisibilityApproval(uiText: String, checked: Boolean)

    fun saveApproval(uiText: String, checked: Boolean)
}
