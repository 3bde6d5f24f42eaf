/*
 * Holds one bundling benefit as read from JSON through a Moshi-generated adapter; price, icon and
 * product id may be null.
 */
package sk.o2.mojeo2.bundling

import com.squareup.moshi.JsonClass
import common.ProductId
import url.IconUrl

@JsonClass(generateAdapter = true)
data class BundlingBenefit(
    val name: String,
    val status: BenefitStatus,
    val price: Double?,
    val iconUrl: IconUrl?,
    val isActivationDisabled: Boolean,
    val productId: ProductId?,
) {
    enum class BenefitStatus {
        ACTIVE,
        INACTIVE,
        PENDING,
    }
}
