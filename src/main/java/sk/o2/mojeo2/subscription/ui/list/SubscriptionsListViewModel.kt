/*
 * Turns the subscriber stream and the active-subscriptions stream into one flat list of screen
 * items and keeps that list as the view model's state. Each time either stream emits, the mapping
 * runs again with the latest value of both. The mapping runs on the default dispatcher, and its
 * result replaces the whole state. Only a PostPaidLoadedSubscriber produces items; any other
 * subscriber produces an empty list. Navigation calls are passed straight to the controller.
 */
package sk.o2.mojeo2.subscription.ui.list

import androidx.compose.runtime.Immutable
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.formatter.formatDateWithFlags
import sk.o2.mojeo2.subscriber.PostPaidLoadedSubscriber
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.mojeo2.subscription.SubscriptionId
import sk.o2.mojeo2.subscription.SubscriptionPriceLevel
import sk.o2.mojeo2.subscription.SubscriptionRepository
import sk.o2.mojeo2.subscription.ui.common.formatSubscriptionPrice
import sk.o2.mojeo2.subscription.ui.common.resolveBadge
import sk.o2.text.Texts

class SubscriptionsListViewModel(
    state: State,
    dispatcherProvider: DispatcherProviderImpl,
    private val subscriberRepository: SubscriberRepository,
    private val subscriptionRepository: SubscriptionRepository,
    private val controller: SubscriptionsListController,
) : BaseViewModel<SubscriptionsListViewModel.State>(state, dispatcherProvider) {

    override fun setup() {
        scope.launch {
            // combine emits nothing until both flows have emitted once; after that, each new value
            // from either flow is paired with the latest value of the other.
            subscriberRepository.observeSubscribers()
                .combine(subscriptionRepository.observeActiveSubscriptions()) { subscriber, subscriptions ->
                    if (subscriber is PostPaidLoadedSubscriber) {
                        // A missing limit counts as 0, and that leaves out the included-count item
                        // built below.
                        val includedSubscriptionsCount = subscriber.maxIncludedSubscriptions ?: 0
                        var activeIncludedPriceLevelsCount = 0
                        val activeSubscriptions = mutableListOf<SubscriptionItem>()
                        val inactiveSubscriptions = mutableListOf<SubscriptionItem>()

                        // Each wrapper lands in exactly one list, active or inactive, and keeps
                        // its order. Its id comes from first(), so every wrapper must hold at
                        // least one subscription or first() throws.
                        subscriptions.forEach { wrapper ->
                            wrapper.activeSubscription()?.let { subscription ->
                                activeSubscriptions.add(
                                    SubscriptionItem.Active(
                                        id = wrapper.subscriptions.first().id,
                                        title = wrapper.name,
                                        category = wrapper.category,
                                        iconUrl = wrapper.iconUrl,
                                        priceText = subscription.formatSubscriptionPrice(),
                                        badge = subscription.resolveBadge(),
                                        note = subscription.validToTimestamp?.let { validToTimestamp ->
                                            Texts.formatOneArg(
                                                R.string.o2_mojeo2_subscription_list_subscription_active_valid_to,
                                                formatDateWithFlags(
                                                    7,
                                                    validToTimestamp,
                                                ),
                                            )
                                        },
                                    ),
                                )

                                // Only active subscriptions whose current price level is INCLUDED
                                // are counted. For example, with a limit of 3 and two active
                                // subscriptions of which one is INCLUDED, the item becomes
                                // IncludedSubscriptionsCountItem(1, 3).
                                if (subscription.findActivePriceLevel()?.type == SubscriptionPriceLevel.Type.INCLUDED) {
                                    activeIncludedPriceLevelsCount++
                                }
                            } ?: inactiveSubscriptions.add(
                                SubscriptionItem.Inactive(
                                    id = wrapper.subscriptions.first().id,
                                    title = wrapper.name,
                                    category = wrapper.category,
                                    iconUrl = wrapper.iconUrl,
                                ),
                            )
                        }

                        // The fixed order is header, the optional count, the optional active
                        // section, the optional inactive section, then the footer. A subscriber
                        // with no subscriptions and no limit therefore gets only a header and a
                        // footer.
                        buildList<Item> {
                            add(HeaderItem)
                            if (includedSubscriptionsCount > 0) {
                                add(
                                    IncludedSubscriptionsCountItem(
                                        activeIncludedPriceLevelsCount,
                                        includedSubscriptionsCount,
                                    ),
                                )
                            }
                            // A section title is added only together with at least one entry, so
                            // the list never shows an empty section.
                            if (activeSubscriptions.isNotEmpty()) {
                                add(
                                    SectionTitleItem(
                                        R.string.o2_mojeo2_subscription_list_active_section_title,
                                    ),
                                )
                                addAll(activeSubscriptions)
                            }
                            if (inactiveSubscriptions.isNotEmpty()) {
                                add(
                                    SectionTitleItem(
                                        R.string.o2_mojeo2_subscription_list_inactive_section_title,
                                    ),
                                )
                                addAll(inactiveSubscriptions)
                            }
                            add(FooterItem)
                        }
                    } else {
                        // This drops every item, including the header and footer, not just the
                        // subscription entries.
                        emptyList()
                    }
                }
                .flowOn(dispatcherProvider.default)
                .collect { items ->
                    updateState {
                        // The new State is built from the items alone, so nothing from the
                        // previous state carries over.
                        State(items = items)
                    }
                }
        }
    }

    /**
     * These calls only forward to the controller given at construction; the view model keeps no
     * navigation state of its own.
     */
    fun close() = controller.close()

    fun openDetail(id: SubscriptionId) = controller.openDetail(id)

    fun openFaq() = controller.openFaq()

    @Immutable
    data class State(
        val items: List<Item>,
    )
}
