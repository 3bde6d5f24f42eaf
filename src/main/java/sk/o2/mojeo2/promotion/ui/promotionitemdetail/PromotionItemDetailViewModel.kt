/*
 * Drives the detail screen of one promotion item, looked up either by its promotion or by its own
 * id. setup builds one deduplicated stream of the stored item and starts several coroutines on it:
 * one closes the screen when the item goes away, one marks it seen, one turns action executor
 * events into controller calls, and one combines fetch status, item, processing flags and warning
 * days into State through createUiState. The fetch inside that combine runs only when the item is
 * not stored yet. retryClick pushes into fetchSignal to restart it, and pushes made before setup
 * has started collecting are lost because the flow keeps no replay.
 */
package sk.o2.mojeo2.promotion.ui.promotionitemdetail

import androidx.compose.runtime.Immutable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import kotlin.time.Clock
import sk.o2.base.Fail
import sk.o2.base.Loading
import sk.o2.base.Signal
import sk.o2.base.Uninitialized
import sk.o2.base.ext.lastTwo
import sk.o2.base.ext.share
import sk.o2.base.ext.signalFlow
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.clipboard.AndroidClipboardHelper
import sk.o2.clock.nowMillis
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.formatter.PriceFormatter
import sk.o2.globalprocessing.GlobalProcessingRepository
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.promotion.PromotionId
import sk.o2.mojeo2.promotion.PromotionItem
import sk.o2.mojeo2.promotion.PromotionItemActionExecutor
import sk.o2.mojeo2.promotion.PromotionItemId
import sk.o2.mojeo2.promotion.PromotionItemRepository
import sk.o2.mojeo2.promotion.ui.PromotionItemValidity
import sk.o2.mojeo2.promotion.ui.promotionItemValidityType
import sk.o2.mutation.isInFlight
import sk.o2.text.Texts

class PromotionItemDetailViewModel internal constructor(
    state: State,
    dispatcherProvider: DispatcherProviderImpl,
    private val args: IdArgs,
    private val promotionItemRepository: PromotionItemRepository,
    internal val actionExecutor: PromotionItemActionExecutor,
    private val globalProcessingRepository: GlobalProcessingRepository,
    internal val clipboardHelper: AndroidClipboardHelper,
    internal val controllerIntentHelper: ControllerIntentHelper,
    internal val controller: PromotionItemDetailController,
    private val clock: Clock,
) : BaseViewModel<PromotionItemDetailViewModel.State>(state, dispatcherProvider) {
    /**
     * With no replay and no extra buffer, emit waits for active collectors and drops the value
     * when there are none, so the initial fetch comes from onStart in setup rather than from this
     * flow.
     */
    val fetchSignal = MutableSharedFlow<Unit>(extraBufferCapacity = 0, replay = 0)

    override fun setup() {
        // The two argument variants choose the repository lookup; distinctUntilChanged keeps equal
        // consecutive items from recomputing the UI state or retriggering the other collectors.
        val promotionItem = when (args) {
            is IdArgs.Promotion -> {
                promotionItemRepository.observeByPromotion(args.id)
            }

            is IdArgs.PromotionItem -> {
                promotionItemRepository.observeById(args.id)
            }
        }
            .distinctUntilChanged()
            .share(scope)

        // A missing item counts as not processing, so the combine below still gets a value when
        // nothing is stored.
        val actionProcessing = promotionItem
            .flatMapLatest { item ->
                if (item != null) isActionProcessing(item) else flowOf(false)
            }
            .distinctUntilChanged()

        // Fetches only when the item is not stored yet; retried on every fetchSignal emission
        val fetchSignalFlow = fetchSignal
            .onStart { emit(Unit) }
            .flatMapLatest {
                // take(1) looks only at the current stored state, so an item arriving later does
                // not start a second fetch; a new fetchSignal value cancels any running fetch
                // through flatMapLatest and checks again.
                promotionItem
                    .map { it != null }
                    .take(1)
                    .flatMapLatest { isStored ->
                        if (isStored) {
                            // Uninitialized is neither Loading nor Fail, so createUiState builds
                            // the body from the stored item.
                            flowOf(Uninitialized)
                        } else {
                            signalFlow {
                                when (args) {
                                    is IdArgs.Promotion -> promotionItemRepository.fetchByPromotion(args.id)
                                    is IdArgs.PromotionItem -> promotionItemRepository.fetchById(args.id)
                                }
                            }
                        }
                    }
            }

        // Closes the screen once the shown item disappears
        scope.launch {
            promotionItem
                .distinctUntilChanged()
                .lastTwo()
                .let { FilterOnRemovedMapFlow(FilterOnRemovedFilterFlow(it)) }
                .collectLatest {
                    // collectLatest cancels this block if another removal arrives while it is
                    // suspended here, so close runs once for the latest one.
                    yield()
                    controller.close()
                }
        }

        // take(1) marks the item seen at most once per setup, even if the repository keeps
        // emitting it before the flag changes.
        scope.launch {
            promotionItem
                .filter { it != null && !it.isSeen }
                .take(1)
                .collect { item ->
                    item?.id?.let { promotionItemRepository.markAsSeen(it) }
                }
        }

        // flatMapLatest drops the event filter of the previous item when the item changes, and a
        // missing item listens to nothing.
        scope.launch {
            promotionItem
                .flatMapLatest { item ->
                    if (item != null) {
                        actionExecutor.events.filter { it.promotionItemId == item.id }
                    } else {
                        emptyFlow()
                    }
                }
                .collect { event ->
                    when (event) {
                        is PromotionItemActionExecutor.Event.Failure -> {
                            controller.showActionError(event.throwable)
                        }

                        is PromotionItemActionExecutor.Event.Success.Redirect -> {
                            controllerIntentHelper.openCustomTab(event.url.value, true)
                        }

                        is PromotionItemActionExecutor.Event.Success.Competition -> {
                            controller.showCompetitionSuccess()
                        }

                        is PromotionItemActionExecutor.Event.Success.DirectActivation -> {
                            controller.showDirectActivationSuccess()
                        }

                        is PromotionItemActionExecutor.Event.Success.StandardActivation -> {
                            controller.showStandardActivationSuccess(event.promotionItemType)
                        }
                    }
                }
        }

        // combine emits only after all five sources have emitted once, and the clock is read per
        // emission, so validity is recomputed only when one of the sources changes.
        scope.launch {
            combine(
                fetchSignalFlow,
                promotionItem,
                actionProcessing,
                globalProcessingRepository.observeProcessingState(),
                promotionItemRepository.expirationWarningDays(),
            ) { signal, item, isActionProcessing, isGlobalProcessing, warningDays ->
                createUiState(
                    signal,
                    item,
                    isActionProcessing,
                    isGlobalProcessing,
                    warningDays,
                    clock.nowMillis(),
                ) to item
            }
                .flowOn(dispatcherProvider.default)
                .collect { (uiState, item) ->
                    updateState { State(uiState, item) }
                }
        }
    }

    /**
     * Restarts the fetch check in fetchSignalFlow; if the item is already stored it only resets
     * the signal to Uninitialized.
     */
    fun retryClick() {
        scope.launch { fetchSignal.emit(Unit) }
    }

    /**
     * True while the executor's set of processing ids contains this item's id.
     */
    private fun isActionProcessing(promotionItem: PromotionItem): Flow<Boolean> =
        actionExecutor.processingItemIds().map { it.contains(promotionItem.id) }

    /**
     * Returns null when there is neither a fetch status to show nor an item. Loading wins over
     * Fail, which wins over the item. For example, a failed fetch with nothing stored gives an
     * Error body, while a stored item skips the fetch and gives Loaded. The title depends only on
     * the item, so it is null during Loading or Error when no item is stored.
     */
    private fun createUiState(
        fetchSignal: Signal<*>,
        promotionItem: PromotionItem?,
        isActionProcessing: Boolean,
        isGlobalProcessing: Boolean,
        warningDays: Int,
        now: Long,
    ): UiState? {
        // The first three item types share texts and the validity warning period
        val title = if (promotionItem != null) {
            // The split relies on enum declaration order, so reordering PromotionItem.Type changes
            // which texts each type gets.
            if (promotionItem.type.ordinal <= 2) {
                Texts.resource(2131888571)
            } else {
                Texts.resource(2131888578)
            }
        } else {
            null
        }

        val body: UiState.Body? = if (fetchSignal == Loading) {
            UiState.Body.Loading
        } else if (fetchSignal is Fail) {
            UiState.Body.Error(fetchSignal.throwable)
        } else if (promotionItem != null) {
            val action = promotionItem.action
            val type = promotionItem.type
            val promotion = promotionItem.promotion

            // Validity is null without an end timestamp; the first three types use the
            // repository's warning days, others a fixed 3 days.
            val validity = promotionItem.validToTimestamp?.let { validTo ->
                val (textRes, daysBeforeExpiration) = if (type.ordinal <= 2) {
                    2131888572 to warningDays
                } else {
                    2131888579 to 3
                }
                val validityType = promotionItemValidityType(daysBeforeExpiration, validTo, now)
                PromotionItemValidity(validityType, validTo, textRes)
            }

            val price = promotionItem.discountAmount?.let { PriceFormatter.format(it, true) }

            val header = Header(
                promotion.name,
                promotion.shortDescription,
                validity,
                price,
                promotion.promoPictureUrl,
                promotion.partnerLogoUrl,
            )

            val itemCode = promotionItem.code
            // Processing precedence: executor work on this item gives LOCAL. Otherwise, only for a
            // Standard activation, an in-flight mutation gives LOCAL and global processing gives
            // GLOBAL. Example: Standard action, executor idle, mutation done, global processing
            // true gives GLOBAL.
            val code = if (itemCode == null) {
                null
            } else {
                val processing = if (isActionProcessing) {
                    Code.Processing.LOCAL
                } else if (action is PromotionItem.Action.ActivateService.Standard) {
                    if (promotionItem.mutationState.isInFlight) {
                        Code.Processing.LOCAL
                    } else if (isGlobalProcessing) {
                        Code.Processing.GLOBAL
                    } else {
                        null
                    }
                } else {
                    null
                }
                // The code is shown only when the action is neither a competition nor a service
                // activation and the code itself is not Hidden; otherwise only action and
                // processing state are kept.
                if (action !is PromotionItem.Action.Competition &&
                    action !is PromotionItem.Action.ActivateService &&
                    itemCode !is PromotionItem.Code.Hidden
                ) {
                    Code.Visible(action, processing, itemCode)
                } else {
                    Code.Hidden(action, processing)
                }
            }

            // A competition action picks its text before any type check, so a competition gift
            // still uses the competition text.
            val conditionsTitle = Texts.resource(
                if (action is PromotionItem.Action.Competition) {
                    2131886694
                } else if (type == PromotionItem.Type.GIFT || type == PromotionItem.Type.GIFT_UNIVERSAL) {
                    2131888574
                } else if (type == PromotionItem.Type.GIFT_OFFERING) {
                    2131888573
                } else {
                    2131888575
                },
            )
            val conditions = Conditions(conditionsTitle, promotion.longDescription)

            UiState.Body.Loaded(header, code, conditions)
        } else {
            null
        }

        // A null body yields a null UiState, which the collector stores as is next to the item.
        return if (body == null) null else UiState(title, body)
    }

    /**
     * Selects which repository observe and fetch calls setup uses.
     */
    sealed class IdArgs {
        companion object

        data class Promotion(val id: PromotionId) : IdArgs()

        data class PromotionItem(val id: PromotionItemId) : IdArgs()
    }

    /**
     * Keeps the raw item next to the derived UI state, so both are replaced together in one
     * updateState call.
     */
    @Immutable
    data class State(
        val uiState: UiState?,
        val promotionItem: PromotionItem?,
    )
}
