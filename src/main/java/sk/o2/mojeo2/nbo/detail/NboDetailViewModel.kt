/*
 * Drives the detail screen for one offer: setup joins the offer flow, this offer's in-progress
 * flag from the responder and the global processing flag into a single State. It then reacts to
 * the responder's success and error events for this id by opening URLs, pushing dialogs or
 * rebuilding the router backstack. onAnswerSelected only hands the choice to the responder, and
 * the outcome comes back through those events, so setup must have run first for answers to have
 * any visible effect. Dialog pushes check the backstack for a tag first, so a repeated event does
 * not stack a second copy.
 */
package sk.o2.mojeo2.nbo.detail

import com.bluelinelabs.conductor.Controller
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import sk.o2.analytics.Analytics
import sk.o2.base.EnvironmentConfig
import sk.o2.base.Fail
import sk.o2.base.Loading
import sk.o2.base.Success
import sk.o2.base.Uninitialized
import sk.o2.base.ext.filterIsNull
import sk.o2.base.ext.share
import sk.o2.base.ext.signalFlow
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.conductor.changehandler.ClipRectChangeHandler
import sk.o2.conductor.util.buildTransaction
import sk.o2.conductor.util.showIfAbsent
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.globalprocessing.GlobalProcessingRepository
import sk.o2.intent.ControllerIntentHelper
import sk.o2.intent.openUrl
import sk.o2.mojeo2.base.PromotionItemBottomTabArgs
import sk.o2.mojeo2.base.PromotionItemsTab
import sk.o2.mojeo2.base.ui.createFromThrowable
import sk.o2.mojeo2.base.utils.controllerRegistry
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.main.BottomTabInfo
import sk.o2.mojeo2.nbo.BonusAlreadyActiveNboReactionException
import sk.o2.mojeo2.nbo.BonusAlreadyUsedNboReactionException
import sk.o2.mojeo2.nbo.IneligibleTariffNboReactionException
import sk.o2.mojeo2.nbo.Nbo.Campaign
import sk.o2.mojeo2.nbo.NboRepository
import sk.o2.mojeo2.nbo.NboResponder
import sk.o2.mojeo2.nbo.gift.activationsuccess.GiftOfferingActivationSuccessDialogController
import sk.o2.mojeo2.nbo.gift.activebonus.GiftOfferingBonusAlreadyActiveDialogController
import sk.o2.mojeo2.nbo.gift.error.GiftOfferingErrorDialogController
import sk.o2.mojeo2.nbo.gift.error.GiftOfferingErrorType
import sk.o2.mojeo2.nbo.remote.AcademyVotingUrlApiClient
import sk.o2.mojeo2.promotion.PromotionItemId
import sk.o2.nbo.AGREES
import sk.o2.nbo.DEFER_OFFER
import sk.o2.nbo.DISAGREES
import sk.o2.nbo.Nbo
import sk.o2.nbo.NboAnswer
import sk.o2.nbo.NboAnswerId
import sk.o2.nbo.NboId
import sk.o2.nbo.NboReactionResponse

/**
 * The controller passed in is used directly for closing, for building dialogs and as the router
 * source. The state argument is only the initial value, which setup replaces with each combined
 * emission.
 */
class NboDetailViewModel(
    state: NboDetailViewModel.State,
    dispatcherProvider: DispatcherProviderImpl,
    private val nboId: NboId,
    val controller: NboDetailController,
    private val nboRepository: NboRepository,
    val nboResponder: NboResponder,
    private val globalProcessingRepository: GlobalProcessingRepository,
    val intentHelper: ControllerIntentHelper,
    val analytics: Analytics,
    private val urlApiClient: AcademyVotingUrlApiClient,
    private val environmentConfig: EnvironmentConfig,
) : BaseViewModel<NboDetailViewModel.State>(state, dispatcherProvider) {

    /**
     * The three answers are looked up by id from nbo.answers, so each is null when the offer is
     * null or lacks that answer. isProcessing also blocks new answers in onAnswerSelected.
     */
    data class State(
        val nbo: sk.o2.mojeo2.nbo.Nbo?,
        val positiveAnswer: NboAnswer?,
        val negativeAnswer: NboAnswer?,
        val remindAnswer: NboAnswer?,
        val isProcessing: Boolean,
        val isGlobalProcessing: Boolean,
    )

    /**
     * Every collector below is launched in scope, so they all stop when that scope ends. The
     * nbo_show analytics event is sent once per setup call, after the collectors are registered.
     */
    override fun setup() {
        /**
         * Runs before any subscription below is made, so it happens even if the offer never loads.
         */
        nboResponder.dismiss(nboId)
        /**
         * One shared flow feeds three collectors: the close-on-absent watcher, the mark-seen
         * watcher and the combine that builds State.
         */
        val nboFlow = nboRepository.observeNbo(nboId).share(scope)
        /**
         * The combine below still maps a null offer to a State with all answers null. The UI
         * therefore has a value even while this close is taking effect.
         */
        scope.launch { nboFlow.filterIsNull().collect { controller.close() } }
        // Marks the offer as seen once it is first loaded unseen
        scope.launch { nboFlow.filter { it != null && !it.seen }.take(1).collect { nboRepository.markSeen(nboId) } }
        /**
         * The flag is true while the responder's handledNbos contains this id. For example, a set
         * of {A, B} with nboId B gives true. distinctUntilChanged drops repeats, so an unrelated
         * change to the set does not rebuild State.
         */
        val processingStateFlow =
            nboResponder.state.map { handledNbos -> handledNbos.handledNbos.contains(nboId) }.distinctUntilChanged()
        /**
         * combine emits only after each of the three sources has emitted once. Each emission
         * replaces the whole State, so an isProcessing value set by the Academy branch below lasts
         * only until the next combined value arrives.
         */
        scope.launch {
            combine(
                nboFlow,
                processingStateFlow,
                globalProcessingRepository.observeProcessingState(),
            ) { nbo, isProcessing, isGlobalProcessing ->
                val answers = nbo?.answers
                // firstOrNull picks the first answer with a matching id, so if two answers share
                // AGREES, the earlier one wins.
                State(
                    nbo = nbo,
                    positiveAnswer = answers?.firstOrNull { it.id == AGREES },
                    negativeAnswer = answers?.firstOrNull { it.id == DISAGREES },
                    remindAnswer = answers?.firstOrNull { it.id == DEFER_OFFER },
                    isProcessing = isProcessing,
                    isGlobalProcessing = isGlobalProcessing,
                )
            }
                .flowOn(dispatcherProvider.default)
                .collect { newState -> updateState { newState } }
        }

        /**
         * Events for other offers are dropped here. The router is read for each event rather than
         * cached, so it reflects the controller's current attachment.
         */
        scope.launch {
            nboResponder.events
                .filter { event -> event.nboId == nboId }
                .collect { event ->
                    val router = controller.router
                    // A success event is handled only if the current State already holds an offer
                    // with the same id. An event arriving before the offer loads is ignored.
                    when (event) {
                        is NboResponder.Event.NboReactionSuccess ->
                            state.value
                                .nbo
                                ?.takeIf { nbo -> nbo.id == event.nboId }
                                ?.let { nbo ->
                                    val answer = nbo.answers.firstOrNull { answer ->
                                        answer.id == event.answerId
                                    }
                                    // If the answer id in the event is not among the offer's
                                    // answers, nothing happens and the screen stays open.
                                    if (answer != null) {
                                        val answerId = answer.id
                                        // A Blank response branches on answer and operation. Any
                                        // other response is cast to PromotionItem, so a different
                                        // response type would throw here.
                                        if (event.reactionResponse == NboReactionResponse.Blank) {
                                            when {
                                                // An agreement with no operation opens the offer's
                                                // accept URL, or the environment default when it is
                                                // null, and then closes the screen.
                                                answerId == AGREES && nbo.operation == null -> {
                                                    intentHelper.openCustomTab(
                                                        nbo.acceptActionUrl ?: environmentConfig.defaultNboUrl,
                                                        true,
                                                    )
                                                    controller.close()
                                                }
                                                // For ACTIVATE or CHANGE_TARIFF the screen stays
                                                // open behind a success dialog, shown only if none
                                                // with that tag is present. Disagree, defer and
                                                // agreement with any other operation fall to the
                                                // else branch and close.
                                                answerId == AGREES &&
                                                    (nbo.operation == Nbo.Operation.ACTIVATE || nbo.operation == Nbo.Operation.CHANGE_TARIFF) -> {
                                                    router.showIfAbsent("nbo_success_dialog") {
                                                        controller.buildNboSuccessDialog()
                                                    }
                                                }
                                                else -> controller.close()
                                            }
                                        } else {
                                            val response =
                                                event.reactionResponse as NboReactionResponse.PromotionItem
                                            // A campaign redirect takes precedence. The
                                            // promotion-item handling in the run block executes
                                            // only when the offer has no campaign.
                                            nbo.campaign?.let { redirect ->
                                                when (redirect) {
                                                    is Campaign.Redirect.Link -> {
                                                        intentHelper.openUrl(redirect.url)
                                                        controller.close()
                                                    }
                                                    is Campaign.Redirect.Academy -> scope.launch {
                                                        signalFlow { urlApiClient.securedUrlFrom(redirect.url) }
                                                            .collect { voteUrl ->
                                                                when (voteUrl) {
                                                                    Loading, Uninitialized ->
                                                                        updateState { copy(isProcessing = true) }
                                                                    is Success -> {
                                                                        // The screen is closed before the URL opens. On Fail
                                                                        // only the flag is cleared, and the screen stays
                                                                        // open without any error dialog.
                                                                        controller.close()
                                                                        intentHelper.openUrl(voteUrl.value)
                                                                    }
                                                                    is Fail ->
                                                                        updateState { copy(isProcessing = false) }
                                                                }
                                                            }
                                                    }
                                                }
                                            } ?: run {
                                                when {
                                                    // An already-used item shows the gift success dialog
                                                    // once, targeted at this controller, and leaves the
                                                    // current stack as it is.
                                                    response.isUsed -> {
                                                        if (
                                                            router.backstack.none {
                                                                it.tag() == GIFT_SUCCESS_TAG
                                                            }
                                                        ) {
                                                            router.pushController(
                                                                GiftOfferingActivationSuccessDialogController()
                                                                    .apply { targetController = controller }
                                                                    .buildTransaction(
                                                                        GIFT_SUCCESS_TAG,
                                                                    ),
                                                            )
                                                        }
                                                    }
                                                    else -> {
                                                        // Otherwise the stack is reset, and a main screen on
                                                        // the promotion items tab with gifts preselected is
                                                        // built, along with the detail for the returned
                                                        // promotion item id.
                                                        controller.controllerRegistry().resetStack()
                                                        val main =
                                                            controller.controllerRegistry().openMain(
                                                                argsTab = BottomTabInfo.PROMOTION_ITEMS,
                                                                args =
                                                                    PromotionItemBottomTabArgs(
                                                                        preselectTab = PromotionItemsTab.GIFTS,
                                                                    ),
                                                            )
                                                        val detail =
                                                            controller
                                                                .controllerRegistry()
                                                                .openPromotionItemDetail(
                                                                    promotionItemId =
                                                                        PromotionItemId(
                                                                            response.promotionItemId,
                                                                        ),
                                                                )
                                                        // setBackstack replaces the whole stack with [main,
                                                        // detail], so the detail is on top and back returns
                                                        // to main, with no path back to this screen.
                                                        router.setBackstack(
                                                            listOf(
                                                                    main,
                                                                    detail,
                                                                )
                                                                .map(Controller::toClipRectTransaction),
                                                            ClipRectChangeHandler(),
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                        is NboResponder.Event.NboReactionError ->
                            when (event.throwable) {
                                is BonusAlreadyActiveNboReactionException -> {
                                    // The value passed on is the exception's activeTo, handed to
                                    // the dialog's activeTo parameter.
                                    val bonusId = event.throwable.activeTo
                                    // Each error kind has its own tag, so two different errors can
                                    // both be on the stack, while the same error twice shows one
                                    // dialog.
                                    if (router.backstack.none { it.tag() == BONUS_ACTIVATED_TAG }) {
                                        router.pushController(
                                            GiftOfferingBonusAlreadyActiveDialogController(activeTo = bonusId)
                                                .apply { targetController = controller }
                                                .buildTransaction(BONUS_ACTIVATED_TAG),
                                        )
                                    }
                                }
                                is BonusAlreadyUsedNboReactionException -> {
                                    if (router.backstack.none { it.tag() == ALREADY_USED_TAG }) {
                                        router.pushController(
                                            GiftOfferingErrorDialogController(GiftOfferingErrorType.BONUS_ALREADY_USED)
                                                .buildTransaction(ALREADY_USED_TAG),
                                        )
                                    }
                                }
                                is IneligibleTariffNboReactionException ->
                                    if (router.backstack.none { it.tag() == INELIGIBLE_TARIFF_TAG }) {
                                        router.pushController(
                                            GiftOfferingErrorDialogController(GiftOfferingErrorType.INELIGIBLE_TARIFF)
                                                .buildTransaction(INELIGIBLE_TARIFF_TAG),
                                        )
                                    }
                                else ->
                                    if (router.backstack.none { it.tag() == NBO_ERROR_TAG }) {
                                        router.pushController(
                                            createFromThrowable(throwable = event.throwable, target = controller)
                                                .buildTransaction(NBO_ERROR_TAG),
                                        )
                                    }
                            }
                    }
                }
        }
        analytics.trackEvent("nbo_show") { mapOf("nbo_id" to nboId.value) }
    }

    /**
     * The nboId parameter shadows the property and is the one passed on to the responder and to
     * analytics.
     */
    fun onAnswerSelected(nboId: NboId, answerId: NboAnswerId) {
        // Taps are dropped while the responder lists this offer or the Academy URL is loading. A
        // tap that passes is not queued; its result arrives later as a responder event.
        if (state.value.isProcessing) return
        nboResponder.respond(nboId, answerId)
        // Reads the operation from the current State after responding. Only AGREES on an ACTIVATE
        // offer is tracked, so an agreement to CHANGE_TARIFF sends no nbo_activate event.
        if (answerId == AGREES && state.value.nbo?.operation == Nbo.Operation.ACTIVATE) {
            analytics.trackEvent("nbo_activate") { mapOf("nbo_id" to nboId.value) }
        }
    }

    /**
     * These tags are both the transaction tags and the keys the backstack guards search for. Each
     * value must therefore stay distinct per dialog kind, or one dialog would suppress another.
     */
    companion object {
        private const val NBO_ERROR_TAG = "nbo_error_dialog"
        private const val ALREADY_USED_TAG = "already_used_dialog"
        private const val GIFT_SUCCESS_TAG = "promotion_success_dialog"
        private const val BONUS_ACTIVATED_TAG = "bonus_already_activated_dialog"
        private const val INELIGIBLE_TARIFF_TAG = "ineligible_tariff_dialog"
    }
}
