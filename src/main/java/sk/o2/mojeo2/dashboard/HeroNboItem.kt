package sk.o2.mojeo2.dashboard

import sk.o2.mojeo2.nbo.Nbo
import sk.o2.mojeo2.promotion.PromotionId
import sk.o2.nbo.NboId
import sk.o2.url.Url

/**
 * The dashboard's hero offer, shown in its own row above the offer tiles: a plain offer, a gift
 * offering, or a scratch card of the promotion the offer hands out.
 */
sealed class HeroNboItem : Item() {
    abstract val id: NboId

    override fun key(): String = "hero_nbo"

    data class Universal(
        override val id: NboId,
        val background: Background,
        val header: String?,
        val subHeader: String?,
        val badge: String?,
    ) : HeroNboItem() {
        sealed class Background {
            data class RemoteImage(val url: Url) : Background()

            data class ByType(val type: Nbo.BackgroundType, val showHeroImage: Boolean) : Background()
        }
    }

    data class Gift(
        override val id: NboId,
        val backgroundType: Nbo.BackgroundType,
        val imageUrl: Url?,
        val header: String?,
        val subHeader: String?,
    ) : HeroNboItem()

    data class ScratchCard(override val id: NboId, val promotionId: PromotionId, val background: Background) : HeroNboItem() {
        data class Background(val type: Type, val imageUrl: Url?) {
            enum class Type { REGULAR, ANNIVERSARY, BONUS, XMAS, VALENTINE, EASTER, SUMMER, BIRTHDAY, BLACK_FRIDAY, BACK_TO_SCHOOL, HALLOWEEN }
        }
    }
}
