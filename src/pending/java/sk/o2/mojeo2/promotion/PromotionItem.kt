package sk.o2.mojeo2.promotion

import com.squareup.moshi.JsonClass
import dev.zacsweers.moshix.sealed.annotations.NestedSealed
import k20.IconUrl
import n10.ServiceRemoteId
import kz.MutationState
import zv.PromotionId

data class PromotionItem(
    val id: PromotionId,
    val type: RewardType,
    val status: PromotionStatus,
    val code: Code?,
    val promotion: Promotion,
    val action: Action?,
    val validFromTimestamp: Long?,
    val validToTimestamp: Long?,
    val discountAmount: Double?,
    val seen: Boolean,
    val mutationState: MutationState,
) {

    enum class RewardType {
        GIFT, GIFT_OFFERING, SCRATCH_REGULAR, SCRATCH_ANNIVERSARY
    }

    enum class PromotionStatus {
        NOT_SHOWN,
        SHOWN,
        ACTIVE,
        ASSIGNED,
        USED,
        OTHER;
    }

    /**
     * Every variant has value, so it can be read without a when. Picture also adds a url.
     */
    @JsonClass(generateAdapter = true) sealed class Code {
        abstract val value: String
        @JsonClass(generateAdapter = true) data class Text(override val value: String) : Code()
        /**
         * Under Moshi codegen, a JSON object without isValueShownAsText decodes with the default
         * false.
         */
        @JsonClass(generateAdapter = true) data class QR(
            override val value: String,
            val isValueShownAsText: Boolean = false,
        ) : Code()
        @JsonClass(generateAdapter = true) data class EAN(override val value: String) : Code()
        @JsonClass(generateAdapter = true) data class Picture(
            override val value: String,
            val url: IconUrl,
        ) : Code()
    }

    @JsonClass(generateAdapter = true) sealed class Action {
        abstract val text: String

        @JsonClass(generateAdapter = true) data class Competition(override val text: String) : Action()

        @NestedSealed sealed class ActivateService : Action() {
            @JsonClass(generateAdapter = true) data class Standard(override val text: String, val serviceRemoteId: ServiceRemoteId) : ActivateService()
            @JsonClass(generateAdapter = true) data class Direct(override val text: String, val serviceRemoteId: ServiceRemoteId) : ActivateService()
        }

        /**
         * Every redirect exposes link and isAuthorized, so callers can open any of them without
         * matching on the subtype. The five subtypes differ only by type.
         */
        @NestedSealed sealed class Redirect : Action() {
            abstract val link: IconUrl

            abstract val isAuthorized: Boolean

            @JsonClass(generateAdapter = true) data class HwDiscountAbs(override val text: String, override val link: IconUrl, override val isAuthorized: Boolean) : Redirect()
            @JsonClass(generateAdapter = true) data class HwDiscountPercentage(override val text: String, override val link: IconUrl, override val isAuthorized: Boolean) : Redirect()
            @JsonClass(generateAdapter = true) data class HwDiscountDynamic(override val text: String, override val link: IconUrl, override val isAuthorized: Boolean) : Redirect()
            @JsonClass(generateAdapter = true) data class Link(override val text: String, override val link: IconUrl, override val isAuthorized: Boolean) : Redirect()
            @JsonClass(generateAdapter = true) data class HwCoupon(override val text: String, override val link: IconUrl, override val isAuthorized: Boolean) : Redirect()
        }
    }
}
