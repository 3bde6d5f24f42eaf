package sk.o2.mojeo2.promotion.ui.scratchcarddetail

import androidx.compose.runtime.Immutable
import sk.o2.mojeo2.promotion.PromotionItemId
import sk.o2.url.Url

/**
 * The scratch card as the detail screen shows it: the cover to scratch and, once scratched off,
 * the promotion underneath.
 */
@Immutable
data class ScratchCardItem(
    val promotionItemId: PromotionItemId,
    val title: String,
    val description: String?,
    val logoUrl: Url?,
    val validTo: Long?,
    val backgroundInfo: BackgroundInfo,
    val status: Status,
) {

    sealed class Status {
        data object Unscratched : Status()

        sealed class ScratchedOff : Status() {
            data object NotActivated : ScratchedOff()

            data object Activated : ScratchedOff()
        }
    }

    sealed class BackgroundInfo {
        data class Remote(val url: Url) : BackgroundInfo()

        data class Local(val type: Type) : BackgroundInfo() {
            /**
             * The cover draws each type by its ordinal: keep the order.
             */
            enum class Type {
                ANNIVERSARY,
                BONUS,
                REGULAR,
                XMAS,
                VALENTINE,
                EASTER,
                SUMMER,
                BIRTHDAY,
                BLACK_FRIDAY,
                BACK_TO_SCHOOL,
                HALLOWEEN,
            }
        }
    }
}
