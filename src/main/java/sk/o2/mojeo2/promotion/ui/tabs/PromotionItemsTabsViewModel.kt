/*
 * Backs the promotion items screen, which has two tabs: scratch cards and gifts. setup starts four
 * coroutines in the view model scope that keep State current. One mirrors whether the syncer's
 * natural sync is loading. Another combines three repository flows, sorts unused items into
 * scratch-card and gift rows off the main dispatcher, and copies them into State. Two more watch
 * State and save the selected tab's unseen ids through the repository, while the click handlers
 * read the current State and pass navigation to the controller.
 */
package sk.o2.mojeo2.promotion.ui.tabs

import kotlin.time.Clock
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import sk.o2.analytics.Analytics
import sk.o2.base.Loading
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.clock.toEpochMillis
import sk.o2.compose.stateevents.StateEvent
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.formatter.PriceFormatter
import sk.o2.mojeo2.base.PromotionItemsTab
import sk.o2.mojeo2.promotion.Promotion.Background.Type
import sk.o2.mojeo2.promotion.PromotionItem.Type as ItemType
import sk.o2.mojeo2.promotion.PromotionItem.Status
import sk.o2.mojeo2.promotion.PromotionItemId
import sk.o2.mojeo2.promotion.PromotionItemRepository
import sk.o2.mojeo2.promotion.PromotionItemSyncer
import sk.o2.mojeo2.promotion.ScratchCardRefreshDay
import sk.o2.mojeo2.promotion.ui.PromotionItemValidity
import sk.o2.mojeo2.promotion.ui.promotionItemValidityType
import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.promotion.PromotionItem
import sk.o2.mojeo2.promotion.ui.tabs.ScratchCardItem.Unscratched

/**
 * The lists, unseen ids and refresh day stay as given in the initial state until the combine in
 * setup first emits.
 */
class PromotionItemsTabsViewModel(
    state: State,
    dispatcherProvider: DispatcherProviderImpl,
    private val promotionItemRepository: PromotionItemRepository,
    private val promotionItemSyncer: PromotionItemSyncer,
    private val controller: PromotionItemsTabsController,
    private val clock: Clock,
    private val analytics: Analytics,
) : BaseViewModel<PromotionItemsTabsViewModel.State>(state, dispatcherProvider) {

    /**
     * The lists are already in display order. The unseen id sets cover every unused item of that
     * kind, whatever its status, so unseenScratchCardIds can hold ids that appear in neither list.
     */
    data class State(
        val scratchCardItems: List<ScratchCardItem>,
        val giftItems: List<GiftItem>,
        val unseenScratchCardIds: Set<PromotionItemId>,
        val unseenGiftIds: Set<PromotionItemId>,
        val scratchCardRefreshDay: ScratchCardRefreshDay?,
        val isSyncProcessing: Boolean,
        val scrollToTopEvent: StateEvent,
        val selectedTab: PromotionItemsTab,
    )

    override fun setup() {
        scope.launch {
            // distinctUntilChanged stops repeated syncer emissions with the same loading flag from
            // causing needless state copies.
            promotionItemSyncer.state
                .map { it.naturalSyncSignal is Loading }
                .distinctUntilChanged()
                .collect { isProcessing ->
                    updateState { copy(isSyncProcessing = isProcessing) }
                }
        }
        scope.launch {
            // combine waits until each of the three flows has emitted once, then rebuilds all rows
            // whenever any of them emits again. The third value is stored as
            // scratchCardRefreshDay, and the second is passed to promotionItemValidityType.
            combine(
                promotionItemRepository.observeUnused(),
                promotionItemRepository.expirationWarningDays(),
                promotionItemRepository.getAllQuery(),
            ) { promotionItems, allItemsCount, scratchCardRefreshDay ->
                val currentMillis = clock.toEpochMillis()
                // Three buckets set the display order: regular unscratched cards first, then
                // anniversary and bonus cards, then scratched-off cards, each in repository order.
                val scratchItems: MutableList<ScratchCardItem.Unscratched> = mutableListOf()
                val specialItems: MutableList<ScratchCardItem.Unscratched> = mutableListOf()
                val scratchedItems: MutableList<ScratchCardItem.ScratchedOff> = mutableListOf()
                val unseenScratchCardIds = mutableSetOf<PromotionItemId>()
                promotionItems
                    .filter { it.isScratchCard() }
                    .forEach { item ->
                        val promotion = item.promotion
                        // Every unused scratch card counts as unseen, even one the when below
                        // drops for status OTHER or an unhandled type.
                        if (!item.isSeen) unseenScratchCardIds.add(item.id)
                        when {
                            // OTHER is checked before the ordering test, so it is dropped wherever
                            // it sits in the enum.
                            item.status == Status.OTHER -> Unit
                            // This is an enum order comparison: NOT_SHOWN and every status
                            // declared before it count as not yet scratched.
                            item.status <= Status.NOT_SHOWN -> when (item.type) {
                                ItemType.SCRATCH_REGULAR -> scratchItems += ScratchCardItem.Unscratched(
                                    itemId = item.id,
                                    promotionId = promotion.id,
                                    backgroundInfo = Unscratched.BackgroundInfo(
                                        type = when (promotion.background.type) {
                                            // Seasonal backgrounds map one to one, and any other
                                            // background type falls back to REGULAR.
                                            Type.SCRATCH_XMAS -> Unscratched.BackgroundInfo.Type.XMAS
                                            Type.SCRATCH_VALENTINE -> Unscratched.BackgroundInfo.Type.VALENTINE
                                            Type.SCRATCH_EASTER -> Unscratched.BackgroundInfo.Type.EASTER
                                            Type.SCRATCH_SUMMER -> Unscratched.BackgroundInfo.Type.SUMMER
                                            Type.SCRATCH_BIRTHDAY -> Unscratched.BackgroundInfo.Type.BIRTHDAY
                                            Type.SCRATCH_BLACK_FRIDAY -> Unscratched.BackgroundInfo.Type.BLACK_FRIDAY
                                            Type.SCRATCH_BACK_TO_SCHOOL -> Unscratched.BackgroundInfo.Type.BACK_TO_SCHOOL
                                            Type.SCRATCH_HALLOWEEN -> Unscratched.BackgroundInfo.Type.HALLOWEEN
                                            else -> Unscratched.BackgroundInfo.Type.REGULAR
                                        },
                                        imageUrl = promotion.background.imageUrlSmall,
                                    ),
                                )

                                // Anniversary and bonus cards get a fixed background type and no
                                // image URL, whatever the promotion's own background is.
                                ItemType.SCRATCH_ANNIVERSARY -> specialItems += ScratchCardItem.Unscratched(
                                    itemId = item.id,
                                    promotionId = promotion.id,
                                    backgroundInfo = Unscratched.BackgroundInfo(
                                        type = Unscratched.BackgroundInfo.Type.ANNIVERSARY,
                                        imageUrl = null,
                                    ),
                                )

                                ItemType.SCRATCH_BONUS -> specialItems += ScratchCardItem.Unscratched(
                                    itemId = item.id,
                                    promotionId = promotion.id,
                                    backgroundInfo = Unscratched.BackgroundInfo(
                                        type = Unscratched.BackgroundInfo.Type.BONUS,
                                        imageUrl = null,
                                    ),
                                )

                                else -> Unit
                            }
                            else -> {
                                // Any status after NOT_SHOWN, except OTHER, lands here as a
                                // scratched-off card.
                                scratchedItems += ScratchCardItem.ScratchedOff(
                                    itemId = item.id,
                                    promotionId = promotion.id,
                                    name = promotion.name,
                                    subtitle = promotion.shortDescription,
                                    validity = when {
                                        // With a code, validity follows the item's own
                                        // validToTimestamp and the computed validity type; a
                                        // missing timestamp gives null validity.
                                        item.code != null -> {
                                            item.validToTimestamp?.let {
                                                PromotionItemValidity(
                                                    promotionItemValidityType(allItemsCount, it, currentMillis),
                                                    it,
                                                    R.string.promotions_item_tab_scratch_card_recurring_code_info_material_dialog_message,
                                                )
                                            }
                                        }
                                        else -> {
                                            // Without a code, the promotion's validTo is used and
                                            // always typed VALID; a null validTo gives null
                                            // validity.
                                            promotion.validTo?.let {
                                                PromotionItemValidity(
                                                    PromotionItemValidity.Type.VALID,
                                                    it,
                                                    R.string.promotions_item_tab_scratch_card_recurring_code_info_material_dialog_message_expired_or_deleted,
                                                )
                                            }
                                        }
                                    },
                                    url = (item.action as? PromotionItem.Action.Redirect)?.url,
                                    promoCode = item.code != null,
                                )
                            }
                        }
                    }
                // For example, unused items [scratched A, bonus B, regular C] come out as [C, B,
                // A].
                val scratchCards = buildList<ScratchCardItem> {
                    addAll(scratchItems)
                    addAll(specialItems)
                    addAll(scratchedItems)
                }
                // Every unused non-scratch item becomes a gift row, in repository order, with no
                // status filter.
                val giftsOnTop: MutableList<GiftItem> = mutableListOf()
                val unseenGiftIds = mutableSetOf<PromotionItemId>()
                promotionItems
                    .filter { !it.isScratchCard() }
                    .forEach { item ->
                        val promotion = item.promotion
                        if (!item.isSeen) unseenGiftIds.add(item.id)

                        giftsOnTop += GiftItem(
                            id = item.id,
                            title = promotion.name,
                            subtitle = promotion.shortDescription,
                            validity = item.validToTimestamp?.let {
                                // Gifts without validToTimestamp get null validity.
                                PromotionItemValidity(
                                    type = promotionItemValidityType(allItemsCount, it, currentMillis),
                                    dateMillis = it,
                                    textResId = R.string.promotions_item_tab_gifts_expired_or_consumed_gift_info_material_dialog_message,
                                )
                            },
                            discountAmount = item.discountAmount?.let {
                                // Cents are shown only for fractional amounts: 5.0 formats without
                                // cents and 5.5 with them, since 5.5 % 1.0 is 0.5.
                                PriceFormatter.format(it, includeEuroCents = it % 1.0 != 0.0)
                            },
                            backgroundImageUrl = promotion.background.imageUrlBig,
                        )
                    }
                // This is built inside the combine, so the whole mapping runs on the default
                // dispatcher set by flowOn; only the collect below touches State.
                PromotionItemsTabsData(
                    scratchCardItems = scratchCards,
                    giftItems = giftsOnTop,
                    unseenScratchCardIds = unseenScratchCardIds,
                    unseenGiftIds = unseenGiftIds,
                    scratchCardRefreshDay = scratchCardRefreshDay,
                )
            }
                .flowOn(dispatcherProvider.default)
                .collect { data ->
                    updateState {
                        // Only the repository-derived fields are copied, so selectedTab,
                        // isSyncProcessing and scrollToTopEvent keep the values set elsewhere.
                        copy(
                            scratchCardItems = data.scratchCardItems,
                            giftItems = data.giftItems,
                            unseenScratchCardIds = data.unseenScratchCardIds,
                            unseenGiftIds = data.unseenGiftIds,
                            scratchCardRefreshDay = data.scratchCardRefreshDay,
                        )
                    }
                }
        }
        /**
         * distinctUntilChanged makes this fire only when the flag becomes true, not on every state
         * change while it stays true.
         */
        scope.launch {
            state
                .map {
                    with(it) {
                        unseenScratchCardIds.isNotEmpty() && selectedTab == PromotionItemsTab.SCRATCH_CARDS
                    }
                }
                .distinctUntilChanged()
                .collect {
                    if (it) {
                        // The mapped flag does not carry the ids, so they are read again from the
                        // latest state and rechecked, because state may have changed since the
                        // flag was computed.
                        val scratchItemsIdsCopy = state.value.unseenScratchCardIds
                        if (scratchItemsIdsCopy.isNotEmpty()) {
                            markScratchCardsSeen(scratchItemsIdsCopy)
                        }
                    }
                }
        }
        /**
         * This follows the same pattern as the scratch-card watcher, keyed on the gifts tab and
         * unseenGiftIds.
         */
        scope.launch {
            state
                .map {
                    with(it) {
                        unseenGiftIds.isNotEmpty() && selectedTab == PromotionItemsTab.GIFTS
                    }
                }
                .distinctUntilChanged()
                .collect {
                    if (it) {
                        val giftItemsIdsCopy = state.value.unseenGiftIds
                        if (giftItemsIdsCopy.isNotEmpty()) {
                            markGiftsSeen(giftItemsIdsCopy)
                        }
                    }
                }
        }
    }

    /**
     * Changing the tab lets the seen-marking watchers in setup fire for the newly selected tab.
     */
    fun tabClick(tab: PromotionItemsTab) {
        updateState { copy(selectedTab = tab) }
    }

    /**
     * A card still to scratch opens the scratch card screen; a scratched-off one opens the item's
     * detail, as a gift does.
     */
    fun scratchCardItemClick(id: PromotionItemId) {
        // The row is looked up by id in the current list, and the first match wins.
        when (val item = state.value.scratchCardItems.firstOrNull { it.id() == id }) {
            is ScratchCardItem.Unscratched -> controller.parentController?.router?.pushController(
                controllerRegistryOf(controller).openScratchCardDetail(item.promotionId).toClipRectTransaction(),
            )
            is ScratchCardItem.ScratchedOff -> controller.openItemDetail(id)
            // An id no longer in the list, for example after the rows were rebuilt, does nothing.
            null -> Unit
        }
    }

    /**
     * Gifts always open the item detail by id, without checking the id against State.
     */
    fun giftItemClick(id: PromotionItemId) {
        controller.openItemDetail(id)
    }

    /**
     * Called once the scroll-to-top event has been acted on; it replaces the event with Consumed.
     */
    fun scrollToTopConsumed() {
        updateState { copy(scrollToTopEvent = StateEvent.Consumed) }
    }

    /**
     * The save runs in its own coroutine, so the state watcher keeps collecting while it runs.
     */
    private fun markScratchCardsSeen(ids: Set<PromotionItemId>) {
        scope.launch {
            promotionItemRepository.saveAll(ids)
        }
    }

    /**
     * This is the same save as for scratch cards; the repository is not told which tab the ids
     * came from.
     */
    private fun markGiftsSeen(ids: Set<PromotionItemId>) {
        scope.launch {
            promotionItemRepository.saveAll(ids)
        }
    }
}
