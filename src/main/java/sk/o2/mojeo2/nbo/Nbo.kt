package sk.o2.mojeo2.nbo

import kotlinx.serialization.Serializable
import sk.o2.mojeo2.promotion.PromotionId
import sk.o2.mojeo2.promotion.PromotionItem
import sk.o2.nbo.NboAnswer
import sk.o2.url.Url

/**
 * A next best offer of this app: the shared offer plus the answers, the look of its tile and, for
 * gift and campaign offers, the promotion or campaign it leads to. GeneralNbo is shown as a tile,
 * StoriesNbo also as a story.
 */
sealed class Nbo : sk.o2.nbo.Nbo {
    abstract val backgroundType: BackgroundType
    abstract val answers: List<NboAnswer>
    abstract val promotion: Promotion?
    abstract val campaign: Campaign?
    abstract val iconUrl: Url?
    abstract val seen: Boolean
    abstract val answered: Boolean

    enum class BackgroundType {
        SCRATCH_BACK_TO_SCHOOL,
        SCRATCH_BIRTHDAY,
        SCRATCH_BLACK_FRIDAY,
        SCRATCH_EASTER,
        SCRATCH_HALLOWEEN,
        SCRATCH_VALENTINE,
        SCRATCH_SUMMER,
        SCRATCH_XMAS,
        GIFT_XMAS,
        WHITE_TO_BLUE,
        BLACK_TO_BLUE,
        BLUE,
        GOLD,
        DEFAULT,
    }

    /**
     * The promotion whose reward the offer hands out.
     */
    @Serializable
    data class Promotion(
        val id: PromotionId,
        val type: PromotionItem.Type,
    )

    /**
     * Where accepting a campaign offer leads.
     */
    @Serializable
    sealed class Campaign {
        @Serializable
        sealed class Redirect : Campaign() {
            abstract val url: Url

            @Serializable
            data class Link(override val url: Url) : Redirect()

            /**
             * A link that is opened only after the backend secures it for the user.
             */
            @Serializable
            data class Academy(override val url: Url) : Redirect()
        }
    }
}
