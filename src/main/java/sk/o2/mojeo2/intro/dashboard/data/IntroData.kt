package sk.o2.mojeo2.intro.dashboard.data

import kotlinx.serialization.Serializable
import sk.o2.url.Url

/**
 * The visitor dashboard content as IntroDataRepository stores it (mapped from [ApiIntroData]) and
 * the intro dashboard reads it back. Colors are ARGB ints parsed from the API's color strings.
 */
@Serializable
data class IntroData(
    val heroBanners: List<HeroBanner>,
    val campaignBanner: CampaignBanner?,
    val banners: List<Banner>,
) {
    @Serializable
    data class HeroBanner(
        val image: Url,
        val description: String?,
        val title: String?,
        val button: Button?,
    ) {
        @Serializable
        data class Button(
            val title: String,
            val url: String,
            val style: Style,
        ) {
            enum class Style { PRIMARY, SECONDARY }
        }
    }

    @Serializable
    data class CampaignBanner(
        val title: String,
        val description: String?,
        val buttonUrl: String,
        val backgroundColors: List<Int>,
        val backgroundImage: Url?,
    ) {
        /** The address the card opens. */
        val url: String get() = buttonUrl

        /** The card's body text; empty when the campaign has no description. */
        val text: String get() = description.orEmpty()
    }

    @Serializable
    data class Banner(
        val title: String,
        val description: String,
        val iconColors: List<Int>,
        val iconType: IconType,
    ) {
        /** The body text shown in the banner's info dialog. */
        val text: String get() = description

        enum class IconType { PACKAGE, DOCUMENT, NETWORK }
    }
}
