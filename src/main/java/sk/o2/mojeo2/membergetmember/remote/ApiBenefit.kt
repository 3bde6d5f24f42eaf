package sk.o2.mojeo2.membergetmember.remote

import kotlinx.serialization.Serializable

/**
 * Represents benefit (in case of Member Get Member) if it is active/inactive.
 */
@Serializable
internal data class ApiBenefit(
    val isBenefitActive: Boolean,
    val benefitValidFrom: String?,
    val benefitValidTo: String?,
)
