package sk.o2.mojeo2.base

import kotlinx.serialization.Serializable

/**
 * Tabs of the rewards screen; the pager shows one page per tab in this order.
 */
@Serializable
enum class PromotionItemsTab {
    SCRATCH_CARDS,
    GIFTS,
}
