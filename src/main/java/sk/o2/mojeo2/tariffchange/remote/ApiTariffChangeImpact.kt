/*
 * Serializable shape of a tariff change impact from the remote API, decoded by
 * kotlinx.serialization. SerialName maps JSON keys to differing Kotlin names, e.g. discountPrice
 * to discountedPrice. Nullable fields have no defaults, so their keys may hold null but must be
 * present.
 */
package sk.o2.mojeo2.tariffchange.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ApiTariffChangeImpact(
  @SerialName("tariffId") val id: String,
  @SerialName("price") val price: Double,
  @SerialName("discountPrice") val discountedPrice: Double?,
  @SerialName("isDowngrade") val isDowngrade: Boolean?,
  @SerialName("incompatibleProducts") val incompatibleProductIds: List<String>?,
  @SerialName("userGroups") val userGroupImpacts: List<UserGroupImpact>?,
) {
  /**
   * One entry per user group, keyed by its numeric external id.
   */
  @Serializable
  data class UserGroupImpact(
    @SerialName("userGroupExternalId") val groupId: Long,
    @SerialName("userGroupType") val type: String,
    @SerialName("eligible") val isEligibleAfterChange: Boolean?,
    @SerialName("userGroupTierChangeEvent") val tierImpact: TierImpact?,
    @SerialName("nonEligibleBenefits") val incompatibleBenefitServiceIds: List<String>?,
  ) {
    /**
     * Tier move from openingTier to closingTier, with action kept as a raw string.
     */
    @Serializable
    data class TierImpact(
      @SerialName("action") val action: String,
      @SerialName("openingTier") val currentTierId: String,
      @SerialName("closingTier") val targetTierId: String,
      @SerialName("changePriceSlotIndex") val changePriceSlotIndex: Int?,
    )
  }
}
