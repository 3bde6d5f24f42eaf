/*
 * Module-internal response wrapper whose benefitUsages list may be null, not just empty.
 */
package sk.o2.mojeo2.usergroups

import kotlinx.serialization.Serializable

@Serializable
internal data class BenefitUsagesResponse(
  val benefitUsages: List<ApiUserGroupBenefitUsage>?
)
