/*
 * Drives a stories screen for one offer. setup() shares the observed offer and a flag for whether
 * the responder is handling it. It closes the screen whenever the offer becomes null, marks the
 * offer seen once it first appears, and mirrors processing into state. It rebuilds the story items
 * when the stories id, offer or handling flag changes, or on retry. Taps on story buttons send
 * answers through the responder or open confirmation dialogs and navigation on the controller.
 */
package sk.o2.mojeo2.nbo.stories

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import sk.o2.analytics.Analytics
import sk.o2.base.EnvironmentConfig
import sk.o2.base.Fail
import sk.o2.base.Loading
import sk.o2.base.Success
import sk.o2.base.Uninitialized
import sk.o2.base.ext.share
import sk.o2.base.ext.signalFlow
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.globalprocessing.GlobalProcessingRepository
import sk.o2.intent.ControllerIntentHelper
import sk.o2.intent.openUrl
import sk.o2.mojeo2.nbo.Nbo
import sk.o2.mojeo2.nbo.NboRepository
import sk.o2.mojeo2.nbo.NboResponder
import sk.o2.mojeo2.nbo.StoriesNbo
import sk.o2.mojeo2.nbo.remote.AcademyVotingUrlApiClient
import sk.o2.mojeo2.promotion.PromotionItem
import sk.o2.nbo.AGREES
import sk.o2.nbo.DISAGREES
import sk.o2.nbo.FORWARD_OFFER
import sk.o2.nbo.Nbo.Operation
import sk.o2.nbo.NboAnswerId
import sk.o2.nbo.NboId
import sk.o2.stories.StoriesRepository
import sk.o2.stories.Story
import sk.o2.stories.ui.StoriesViewModelState
import sk.o2.stories.ui.StoryViewItem
import sk.o2.url.Url

/**
 * The controller performs navigation and closing, while nboResponder sends answers and publishes
 * which offers it is handling.
 */
class NboStoriesViewModel(
    state: NboStoriesViewModel.State,
    dispatcherProvider: DispatcherProviderImpl,
    val nboId: NboId,
    internal val nboRepository: NboRepository,
    val nboResponder: NboResponder,
    internal val storiesRepository: StoriesRepository,
    private val globalProcessingRepository: GlobalProcessingRepository,
    private val intentHelper: ControllerIntentHelper,
    val controller: NboStoriesController,
    private val analytics: Analytics,
    private val academyVotingUrlApiClient: AcademyVotingUrlApiClient,
    private val environmentConfig: EnvironmentConfig,
    ) : BaseViewModel<NboStoriesViewModel.State>(state, dispatcherProvider) {

    // Emits each time the user asks to retry
    private val retrySignal = MutableSharedFlow<Unit>()

    override fun setup() {
        // Runs once per setup, before any of the flows below are collected.
        nboResponder.dismiss(nboId)

        val nbo = nboRepository.observeNbo(nboId).share(scope)
        // True while the responder's handledNbos contains this id; distinctUntilChanged drops
        // repeats, so processing is written only when the flag flips.
        val isHandlingNbo = nboResponder.state
            .map { it.handledNbos.contains(nboId) }
            .distinctUntilChanged()
            .share(scope)

        // Every null emission closes the screen, not just the first one.
        scope.launch {
            nbo
                .filter { it == null }
                .collect { controller.close() }
        }
        // first() suspends until a non-null offer arrives, so markSeen runs at most once per setup
        // and never for an offer that is absent.
        scope.launch {
            nbo
                .filterNotNull()
                .first()
            nboRepository.markSeen(nboId)
        }
        scope.launch {
            // Processing is true only when both conditions hold. An offer that is present but not
            // handled gives false, and a handled id whose offer is null also gives false.
            combine(nbo, isHandlingNbo) { nbo, isHandling -> nbo != null && isHandling }
                .collect { setProcessing(it) }
        }

        // mapNotNull drops offers that are not StoriesNbo, so only stories ids flow on, and
        // repeated ids are skipped.
        val storiesIds = nbo
            .mapNotNull { (it as? StoriesNbo)?.storiesId }
            .distinctUntilChanged()
        scope.launch {
            // combine starts only after all three flows have emitted, then reloads on any change.
            // The handling flag only triggers a reload; its value is ignored, but the rebuilt
            // answer buttons read isProcessing from state.
            combine(storiesIds, nbo, isHandlingNbo) { storiesId, nbo, _ -> storiesId to nbo }
                .collect { (storiesId, nbo) ->
                    resumeOrStartStories(storiesId, nbo)
                }
        }
        scope.launch {
            // Retry reloads from the offer last stored in state and does nothing while that offer
            // is null; the stored offer is cast to StoriesNbo.
            retrySignal.collect { state.value.nbo?.let { resumeOrStartStories((it as StoriesNbo).storiesId, it) } }
        }
    }

    /**
     * nbo is the offer last passed to resumeOrStartStories, and storiesSubState carries the story
     * items, the duration and the fetching flag.
     */
    data class State(
        val nbo: Nbo?,
        val isProcessing: Boolean,
        val storiesSubState: StoriesViewModelState,
    )

    fun onAnswer(nboId: NboId, answerId: NboAnswerId) {
        val currentState = state.value
        /**
         * Dropping answers while processing keeps a second tap from sending the answer twice.
         */
        if (currentState.isProcessing) {
            return
        }

        nboResponder.respond(nboId, answerId)

        /**
         * The event is tracked only for agreeing to an activation offer, using the offer read from
         * state before respond was called.
         */
        if (answerId == AGREES && currentState.nbo?.operation == Operation.ACTIVATE) {
            analytics.trackEvent("nbo_activate") { putString("nbo_id", nboId.value) }
        }
    }

    /**
     * The combine in setup also writes through here, so manual and derived processing share one
     * field.
     */
    fun setProcessing(isProcessing: Boolean) {
        updateState { copy(isProcessing = isProcessing) }
    }

    fun downloadSecuredUrl(url: Url) {
        scope.launch {
            signalFlow { academyVotingUrlApiClient.securedUrlFrom(url) }
                .collect { signal ->
                    when (signal) {
                        // Processing stays shown until the secured URL resolves; on success the
                        // screen closes before the URL is opened.
                        Loading,
                        Uninitialized,
                        -> updateState { copy(isProcessing = true) }

                        is Success -> {
                            controller.close()
                            intentHelper.openUrl(signal.value)
                        }

                        is Fail -> updateState { copy(isProcessing = false) }
                    }
                }
        }
    }

    fun retryClicked() {
        scope.launch {
            // MutableSharedFlow() has no buffer, so emit suspends until the collector in setup
            // takes the value; hence the launch.
            retrySignal.emit(Unit)
        }
    }

    /**
     * The close button acknowledges the offer before the screen closes, like back does.
     */
    fun closeClicked() {
        // The offer is acknowledged before the screen closes.
        nboResponder.acknowledge(nboId)
        controller.close()
    }

    /**
     * Story buttons: detail opens the offer detail; answers are routed like on the detail screen:
     * activations, tariff changes and gift offerings are confirmed first, a decline is confirmed
     * first, a forward opens gift forwarding, and any other answer is sent at once. Browser and
     * deeplink buttons open their link. Taps during processing are dropped.
     */
    fun buttonClicked(button: StoryViewItem.Button) {
        // Only answer buttons check isProcessing; detail, browser and deeplink taps are handled at
        // any time.
        when (button) {
            is StoryViewItem.Button.Nbo.Detail -> controller.goToNboDetail(nboId)
            is StoryViewItem.Button.Nbo.Answer -> {
                val currentState = state.value
                if (currentState.isProcessing) return
                val nbo = currentState.nbo
                when (button.answerId) {
                    AGREES -> {
                        // For example, an offer with operation CHANGE_TARIFF or a GIFT_OFFERING
                        // promotion opens the confirmation dialog. Any other offer, or a null
                        // offer, sends AGREES straight through onAnswer.
                        val needsConfirmation = nbo != null && (
                            nbo.operation == Operation.ACTIVATE ||
                                nbo.operation == Operation.CHANGE_TARIFF ||
                                nbo.promotion?.type == PromotionItem.Type.GIFT_OFFERING)
                        if (needsConfirmation) controller.showConfirmActivationDialog(nboId, button.answerId)
                        else onAnswer(nboId, button.answerId)
                    }
                    // A decline is always confirmed, even when the offer in state is null.
                    DISAGREES -> controller.showDeclineConfirmationDialog(nboId, button.answerId)
                    FORWARD_OFFER -> controller.goToForwardOffer(nboId)
                    else -> onAnswer(nboId, button.answerId)
                }
            }
            is StoryViewItem.Button.General.Browser -> intentHelper.openUrl(button.url)
            is StoryViewItem.Button.General.Deeplink -> intentHelper.openInBrowser(button.deeplink.toString())
        }
    }

    /**
     * Loads the offer's stories and shows their Nbo stories, each with the offer's answers that
     * its action names (in answer priority order) or the detail button. An offer whose stories
     * give nothing to show closes the screen.
     */
    private suspend fun resumeOrStartStories(storiesId: String, nbo: Nbo?) {
        // The offer and the fetching flag are stored before the suspending load, so the screen
        // shows fetching meanwhile.
        updateState { copy(nbo = nbo, storiesSubState = storiesSubState.copy(isFetchingStories = true)) }
        val stories = storiesRepository.getStories(storiesId)
        val duration = storiesRepository.observeStoryDuration().first()
        // Only Story.Nbo stories become items; every other kind is dropped.
        val items = stories.mapNotNull { story ->
            if (story !is Story.Nbo) return@mapNotNull null
            val mediaType = when (val media = story.mediaType) {
                is Story.MediaType.Video -> StoryViewItem.MediaType.Video(media.url)
                is Story.MediaType.Image -> StoryViewItem.MediaType.Image(media.path)
                is Story.MediaType.Lottie -> StoryViewItem.MediaType.Lottie(media.path)
            }
            val buttons: List<StoryViewItem.Button> = when (val action = story.action) {
                null -> emptyList()
                is Story.Action.Nbo.Answers -> nbo?.answers.orEmpty()
                    .sortedBy { it.priority }
                    .filter { it.id in action.answers }
                    .map { StoryViewItem.Button.Nbo.Answer(it.id, it.value, !state.value.isProcessing) }
                Story.Action.Nbo.Detail -> listOf(StoryViewItem.Button.Nbo.Detail(nbo?.detailActionLabel ?: ""))
            }
            StoryViewItem.Story(mediaType, buttons)
        }
        // When no Nbo stories remain, the screen closes and isFetchingStories is left true.
        if (items.isEmpty()) {
            controller.close()
            return
        }
        updateState {
            // The duration is the first value observeStoryDuration emits.
            copy(storiesSubState = storiesSubState.copy(storyViewItems = items, storyDurationMillis = duration, isFetchingStories = false))
        }
    }
}
