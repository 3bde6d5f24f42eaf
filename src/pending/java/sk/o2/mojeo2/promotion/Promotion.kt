package sk.o2.mojeo2.promotion

import com.squareup.moshi.JsonClass
import imageurl.IconUrl
import promotionid.PromotionId

/**
 * Moshi generates this adapter; non-null properties without defaults must appear in the JSON, or
 * parsing fails.
 */
@JsonClass(generateAdapter = true)
data class Promotion(
    val id: PromotionId,
    val name: String,

    val shortDescription: String?,
    val longDescription: String,

    val promoText: String?,
    val offerText: String?,
    val heroImageUrl: IconUrl?,
    val logoImageUrl: IconUrl?,
    val logoImageAspectRatio: Float,
    val priority: Int,
    val approvalRequired: Boolean,
    val backgroundType: BackgroundType,
    val validFromTimestamp: Long?,
    val validToTimestamp: Long?,
    val expectedCodeValidityTimestamp: Long?,
) {

    /**
     * Constant names are matched against JSON strings, so renaming one changes the accepted value.
     */
    enum class BackgroundType {
        GOLD,
        BLACK_TO_BLUE,
        BLUE,
        WHITE_TO_BLUE,
        DEFAULT,
        SCRATCH_XMAS,
    }
}
