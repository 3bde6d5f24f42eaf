/*
 * Kotlinx-serializable JSON model of the intro dashboard: hero banners, one campaign banner and
 * unique selling points as nested data classes.
 */
package sk.o2.mojeo2.intro.dashboard.data

import kotlinx.serialization.Serializable

@Serializable
data class ApiIntroData(
    val heroBanners: List<HeroBanner>?,
    val campaignBanner: CampaignBanner?,
    val banners: List<UniqueSellingPoint>?,
) {
    @Serializable
    data class HeroBanner(
        val title: String?,
        val description: String?,
        val imageUrl: String,
        val button: Button?,
    ) {
        /**
         * Style stays a raw String; no values are checked here.
         */
        @Serializable
        data class Button(
            val title: String,
            val url: String,
            val style: String,
        )
    }

    @Serializable
    data class CampaignBanner(
        val title: String,
        val description: String?,
        val url: String,
        val background: Background?,
    ) {
        /**
         * Both fields are nullable, so a background may carry an image, colors, both or neither.
         */
        @Serializable
        data class Background(
            val imageUrl: String?,
            val colors: List<String>?,
        )
    }

    /**
     * Every field is non-null, so a JSON null fails decoding.
     */
    @Serializable
    data class UniqueSellingPoint(
        val description: String,
        val title: String,
        val iconType: String,
        val colors: List<String>,
    )
}
