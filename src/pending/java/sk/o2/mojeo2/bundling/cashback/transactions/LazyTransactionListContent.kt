/*
 * Fills a LazyListScope with one of several list layouts, picked by an integer variant fixed at
 * construction. Every variant adds one lazy entry per element of items, building the row content
 * from a helper that receives the same untyped list together with onItemClick. Key and content
 * type also come from helpers paired with that list. Variant 1 gives no content type, and variants
 * 1 and 3 add a single header item before the rows.
 */
package sk.o2.mojeo2.bundling.cashback.transactions

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import lists.ListItemContent
import sk.o2.mojeo2.bundling.cashback.claim.composables.ClaimComposableLambda
import sk.o2.mojeo2.draratec.security.SecurityScreenLambda
import sk.o2.mojeo2.onboarding.readonlydocuments.list.StateUpdater
import sk.o2.mojeo2.onboarding.readonlydocuments.list.composableLambda
import sk.o2.mojeo2.promotion.ui.promotionitemdetail.composables.PromotionItemDetailFunction
import sk.o2.mojeo2.promotion.ui.tabs.composables.GiftsListBodyItems1
import sk.o2.mojeo2.promotion.ui.tabs.composables.GiftsListBodyItems2
import sk.o2.mojeo2.promotion.ui.tabs.composables.GiftsListBodyItems3
import sk.o2.mojeo2.ratedevents.EventsContainerItemsIndexed1
import sk.o2.mojeo2.ratedevents.EventsContainerItemsIndexed2
import sk.o2.mojeo2.ratedevents.EventsContainerItemsIndexed3
import sk.o2.mojeo2.ratedevents.ratedEventsScreenLambda
import sk.o2.mojeo2.services.ServicesLambdas
import sk.o2.mojeo2.subscriberselection.ScreenBodyItems1
import sk.o2.mojeo2.subscriberselection.ScreenBodyItems2
import sk.o2.mojeo2.subscriberselection.ScreenBodyItems3
import sk.o2.mojeo2.subscription.ui.detail.rows.DetailRowsLambda
import sk.o2.mojeo2.tariffdetails.ui.subscriptions.SubscriptionScreenContentItems1
import sk.o2.mojeo2.tariffdetails.ui.subscriptions.SubscriptionScreenContentItems2
import sk.o2.mojeo2.tariffdetails.ui.subscriptions.SubscriptionScreenContentItems3

/**
 * LazyColumn content shared by several list screens; [variant] selects which list is built.
 */
class LazyTransactionListContent(
    private val variant: Int,
    private val items: List<*>,
    private val onItemClick: Function1<*, *>
) : (LazyListScope) -> Unit {
    /**
     * The casts below turn each wrapped lambda into the typed item content that items expects; the
     * compiler cannot check them because items and onItemClick are star-typed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        // Any variant other than 0 to 4, negatives included, falls through to the last branch.
        when (variant) {
            // Variant 0: rows only, with key, content type and row content passed positionally.
            0 -> {
                val key = ClaimComposableLambda(5)
                scope.items(
                    items.size,
                    LoadedContentItemKey(key, items),
                    LoadedContentItemContentType(items),
                    composableLambdaInstance(2039820996, true, LoadedContentItemContent(items, onItemClick))
                        as @Composable LazyItemScope.(Int) -> Unit
                )
            }
            // Variant 1: a header, then rows given only a key, so every row shares the default
            // null content type.
            1 -> {
                // The header is added first, so element i of items ends up at list position i + 1;
                // for example, the first element sits at position 1.
                scope.item(content = composableLambda)
                scope.items(
                    count = items.size,
                    key = StateUpdater(0, items),
                    itemContent = composableLambdaInstance(943249651, true, ListItemContent(3, items, onItemClick))
                        as @Composable LazyItemScope.(Int) -> Unit
                )
            }
            // Variant 2 uses the same shape as variant 4 and the fallback: separate key and
            // content type helpers, each paired with the list.
            2 -> {
                val key = PromotionItemDetailFunction(4)
                val contentType = PromotionItemDetailFunction(5)
                scope.items(
                    items.size,
                    GiftsListBodyItems1(key, items),
                    GiftsListBodyItems2(contentType, items),
                    composableLambdaInstance(802480018, true, GiftsListBodyItems3(items, onItemClick))
                        as @Composable LazyItemScope.(Int) -> Unit
                )
            }
            // Variant 3: a keyed header followed by keyed rows that have a content type.
            3 -> {
                // The fixed string gives the header a stable identity across updates. Lazy list
                // keys must be unique, so no row key may equal this string.
                scope.item(key = "KeepScrollAtZeroIfWasAtZero", content = ratedEventsScreenLambda)
                val key = SecurityScreenLambda(12)
                scope.items(
                    items.size,
                    EventsContainerItemsIndexed1(key, items),
                    EventsContainerItemsIndexed2(items),
                    composableLambdaInstance(2039820996, true, EventsContainerItemsIndexed3(items, onItemClick))
                        as @Composable LazyItemScope.(Int) -> Unit
                )
            }
            // Variant 4: rows only, with their own key and content type helpers.
            4 -> {
                val key = ServicesLambdas(17)
                val contentType = ServicesLambdas(18)
                scope.items(
                    items.size,
                    ScreenBodyItems1(key, items),
                    ScreenBodyItems2(contentType, items),
                    composableLambdaInstance(802480018, true, ScreenBodyItems3(items, onItemClick))
                        as @Composable LazyItemScope.(Int) -> Unit
                )
            }
            else -> {
                val key = DetailRowsLambda(27)
                val contentType = DetailRowsLambda(28)
                scope.items(
                    items.size,
                    SubscriptionScreenContentItems1(key, items),
                    SubscriptionScreenContentItems2(contentType, items),
                    composableLambdaInstance(802480018, true, SubscriptionScreenContentItems3(items, onItemClick))
                        as @Composable LazyItemScope.(Int) -> Unit
                )
            }
        }
    }
}
