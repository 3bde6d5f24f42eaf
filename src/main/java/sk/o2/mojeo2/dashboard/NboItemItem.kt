package sk.o2.mojeo2.dashboard

import sk.o2.mojeo2.nbo.Nbo
import sk.o2.mojeo2.promotion.PromotionId
import sk.o2.nbo.NboId
import sk.o2.url.Url

/**
 * One offer tile of the dashboard's offer row: a plain offer, a gift offering, or a scratch card of
 * the promotion the offer hands out.
 */
sealed class NboItemItem {
    abstract val id: NboId

    data class Universal(override val id: NboId, val url: Url?, val text: String?, val backgroundType: Nbo.BackgroundType) : NboItemItem()

    data class GiftOffering(override val id: NboId, val text: String?, val backgroundType: Nbo.BackgroundType) : NboItemItem()

    data class ScratchCard(override val id: NboId, val promotionId: PromotionId, val renderType: RenderType) : NboItemItem() {
        enum class RenderType { REGULAR, ANNIVERSARY, BONUS }
    }
}
