package sk.o2.mojeo2.promotion.ui.promotionitemdetail

import androidx.compose.runtime.Immutable
import sk.o2.mojeo2.promotion.PromotionItem

/**
 * The code row of the detail: the item's action with its processing state, and the code itself
 * only when it may be shown.
 */
@Immutable
sealed class Code {
    abstract val action: PromotionItem.Action?
    abstract val processing: Processing?

    /**
     * LOCAL: this item's own action or activation runs; GLOBAL: another processing blocks it.
     */
    enum class Processing {
        LOCAL,
        GLOBAL,
    }

    @Immutable
    data class Visible(
        override val action: PromotionItem.Action?,
        override val processing: Processing?,
        val code: PromotionItem.Code,
    ) : Code()

    @Immutable
    data class Hidden(
        override val action: PromotionItem.Action?,
        override val processing: Processing?,
    ) : Code()
}
