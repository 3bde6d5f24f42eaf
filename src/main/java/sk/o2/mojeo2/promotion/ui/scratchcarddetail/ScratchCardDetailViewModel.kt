/*
 * Drives a scratch-card detail screen. It watches one promotion's item from the repository and
 * mirrors the item and its load status into the immutable State. It also turns activate and
 * scratch-off actions into repository calls whose progress signals land in State. The repository
 * stream goes through share(scope) and is read by the several coroutines launched in setup. The
 * view event, the analytics collector and sound loading all wait until a non-null item first
 * arrives.
 */
package sk.o2.mojeo2.promotion.ui.scratchcarddetail

import androidx.compose.runtime.Immutable
import kotlin.time.Clock
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import sk.o2.analytics.Analytics
import sk.o2.base.Fail
import sk.o2.base.Signal
import sk.o2.base.Success
import sk.o2.base.ext.share
import sk.o2.base.ext.signalFlow
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.conductor.util.buildTransaction
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.base.ui.createFromThrowable
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.promotion.PromotionId
import sk.o2.mojeo2.promotion.PromotionItemId
import sk.o2.mojeo2.promotion.PromotionItemRepository
import sk.o2.mojeo2.promotion.ui.promotionitemdetail.PromotionItemDetailController

class ScratchCardDetailViewModel(
    initialState: ScratchCardDetailViewModel.State,
    dispatcherProvider: DispatcherProviderImpl,
    internal val promotionId: PromotionId,
    private val originType: OriginType,
    internal val promotionItemRepository: PromotionItemRepository,
    internal val soundPlayer: ScratchCardSoundPlayerImpl,
    internal val controller: ScratchCardDetailController,
    private val clock: Clock,
    private val analytics: Analytics,
) : BaseViewModel<ScratchCardDetailViewModel.State>(initialState, dispatcherProvider) {
    /**
     * Each emission re-runs the first-value load, and collectLatest cancels a reload still in
     * flight when a newer retry comes in.
     */
    private val retrySignal = MutableSharedFlow<Unit>()

    /**
     * With no replay, any event emitted before the collector in setup subscribes is dropped, which
     * is before the first non-null item.
     */
    private val analyticsEvents = MutableSharedFlow<String>()

    /**
     * The sound player is released before the base class clears.
     */
    override fun clear() {
        soundPlayer.release()
        super.clear()
    }

    override fun setup() {
        val scratchCardItems = promotionItemRepository.observeByPromotion(promotionId)
            .map { it?.toScratchCardItem() }
            .share(scope)
        scope.launch {
            // Only the first value is wrapped, so fetchSignal reports the initial load while the
            // next coroutine keeps scratchCardItem current with every later emission.
            signalFlow { scratchCardItems.first() }
                .collect { signal -> updateState { copy(fetchSignal = signal) } }
        }
        scope.launch {
            scratchCardItems.collect { item -> updateState { copy(scratchCardItem = item) } }
        }
        scope.launch {
            // If the promotion never yields a non-null item, the view event is never logged.
            scratchCardItems.filterNotNull().first()
            logAnalyticsView()
        }
        scope.launch {
            // A retry that arrives before this collector subscribes is lost, since retrySignal has
            // no replay.
            retrySignal.collectLatest {
                signalFlow { scratchCardItems.first() }
                    .collect { signal -> updateState { copy(fetchSignal = signal) } }
            }
        }
        scope.launch {
            scratchCardItems.filterNotNull().first()
            analyticsEvents.collect { analytics.trackEvent(it) }
        }
        scope.launch {
            scratchCardItems.filterNotNull().first()
            soundPlayer.load()
        }
    }

    fun activate(promotionItemId: PromotionItemId) {
        scope.launch {
            signalFlow { promotionItemRepository.activatePromotion(promotionItemId) }
                .collect { signal ->
                    updateState { copy(activateSignal = signal) }
                    when (signal) {
                        is Success -> {
                            logAnalyticsStateChange()
                            // This swaps the scratch card for the activated item's detail, built
                            // from signal.value, instead of stacking it on top.
                            controller.router.replaceTopController(
                                PromotionItemDetailController(signal.value).toClipRectTransaction(),
                            )
                        }
                        is Fail -> {
                            val router = controller.router
                            // Show the error dialog only once
                            if (router.backstack.none { it.tag() == "err" }) {
                                router.pushController(
                                    createFromThrowable(throwable = signal.throwable, target = controller)
                                        .buildTransaction("err"),
                                )
                            }
                        }
                        else -> Unit
                    }
                }
        }
    }

    fun markScratchedOff(promotionItemId: PromotionItemId) {
        scope.launch {
            signalFlow { promotionItemRepository.markAsShown(promotionItemId) }
                .collect { signal ->
                    updateState { copy(markScratchedSignal = signal) }
                    // Only a Success counts as a state change; loading and failure update
                    // markScratchedSignal alone.
                    if (signal is Success) {
                        logAnalyticsStateChange()
                    }
                }
        }
    }

    internal fun logAnalyticsView() {
        scope.launch {
            analyticsEvents.emit("scratch_card_view")
        }
    }

    private fun logAnalyticsStateChange() {
        scope.launch {
            analyticsEvents.emit("scratch_card_change")
        }
    }

    @Immutable
    data class State(
        val scratchCardItem: ScratchCardItem?,
        val fetchSignal: Signal<ScratchCardItem?>,
        val markScratchedSignal: Signal<Unit>,
        val activateSignal: Signal<PromotionItemId>,
    )

    fun retryLoad() {
        scope.launch {
            retrySignal.emit(Unit)
        }
    }
}
