package sk.o2.mojeo2.membergetmember.remote

import kotlinx.serialization.Serializable

/** Represents response from endpoint api/promos/mgm/1.0.0. */
@Serializable
internal data class ApiMemberGetMemberResponse(
    val eligibility: ApiEligibility,
    val benefit: ApiBenefit,
)
