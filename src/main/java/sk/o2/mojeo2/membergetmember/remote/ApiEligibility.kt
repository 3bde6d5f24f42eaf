package sk.o2.mojeo2.membergetmember.remote

import kotlinx.serialization.Serializable

/**
 * Why the subscriber may not take part; a null reason means eligible.
 */
@Serializable
internal data class ApiEligibility(
    val rejectionReason: RejectionReason? = null,
) {
    @Serializable
    enum class RejectionReason {
        TARIFF_NOT_ALLOWED,
        INCOMPATIBLE_BONUS,
    }
}
