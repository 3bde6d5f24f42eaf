/*
 * Serializable request holding one approval flag, written to JSON under the key approve.
 */
package sk.o2.mojeo2.onboarding.domain.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SetApprovalRequest(
    @SerialName("approve")
    val isApproved: Boolean,
)
