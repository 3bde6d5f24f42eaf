/*
 * Serializable bottom-tab arguments, tagged "promotionItem", optionally naming which promotion
 * items tab to preselect.
 */
package sk.o2.mojeo2.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName(value = "promotionItem")
data class PromotionItemBottomTabArgs(
    val preselectTab: PromotionItemsTab? = null,
) : BottomTabArgs()
