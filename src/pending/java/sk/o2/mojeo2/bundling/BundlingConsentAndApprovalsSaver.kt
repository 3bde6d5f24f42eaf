package sk.o2.mojeo2.bundling

import kotlinx.coroutines.flow.Flow

interface BundlingConsentAndApprovalsSaver {
    fun observeApprovals(): Flow<ApprovalsResult<BundlingApproval>>
    fun observeConsentChanges(): Flow<ConsentsResult<BundlingConsent>>

    /**
     * Keys are plain strings here, unlike the typed ApprovalId used for stored keys.
     */
    fun saveApproval(consentKey: String, value: Boolean)
    fun saveConsent(consentKey: String, value: Boolean)
    fun clearApprovals()
}
