package sk.o2.mojeo2.promotion

import kotlinx.serialization.Serializable
import sk.o2.url.Url

/**
 * The promotion a reward belongs to, with its texts, pictures and validity. Timestamps are epoch
 * millis.
 */
@Serializable
data class Promotion(
    val id: PromotionId,
    val name: String,
    val shortDescription: String?,
    val longDescription: String,
    val promoLabel: String?,
    val offerLabel: String?,
    val promoPictureUrl: Url?,
    val partnerLogoUrl: Url?,
    val priority: Int,
    val approvalRequired: Boolean,
    val background: Background,
    val validFrom: Long?,
    val validTo: Long?,
    val expectedCodeValidityDate: Long?,
) {

    /**
     * Scratch cards use the small and big tiles; gifts use the small listing image only.
     */
    @Serializable
    data class Background(
        val type: Type,
        val imageUrlSmall: Url?,
        val imageUrlBig: Url?,
    ) {
        enum class Type {
            GOLD,
            BLACK_TO_BLUE,
            BLUE,
            WHITE_TO_BLUE,
            DEFAULT,
            SCRATCH_XMAS,
            SCRATCH_VALENTINE,
            SCRATCH_EASTER,
            SCRATCH_SUMMER,
            SCRATCH_HALLOWEEN,
            SCRATCH_BACK_TO_SCHOOL,
            SCRATCH_BIRTHDAY,
            SCRATCH_BLACK_FRIDAY,
        }
    }
}
