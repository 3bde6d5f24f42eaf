/*
 * Result of reacting to an NBO: either nothing, or a promotion item with a flag marking it as
 * already used.
 */
package sk.o2.nbo

sealed class NboReactionResponse {
    data object Blank : NboReactionResponse()
    data class PromotionItem(val promotionItemId: String, val isUsed: Boolean) :
        NboReactionResponse()
}
