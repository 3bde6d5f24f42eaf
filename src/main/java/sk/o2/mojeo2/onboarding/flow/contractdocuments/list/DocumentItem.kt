/*
 * Holds one immutable list row for a contract agreement: its external id, title, checksum and a
 * badge. The badge is either Optional or Mandatory, and Mandatory carries whether the agreement is
 * approved.
 */
package sk.o2.mojeo2.onboarding.flow.contractdocuments.list

import androidx.compose.runtime.Immutable
import sk.o2.mojeo2.onboarding.ContractAgreement

@Immutable
data class DocumentItem(
    val externalId: ContractAgreement.ExternalId,
    val title: String,
    val checksum: String,
    val badge: Badge,
) {
    sealed class Badge {
        data class Mandatory(
            val isApproved: Boolean,
        ) : Badge()

        data object Optional : Badge()
    }
}
