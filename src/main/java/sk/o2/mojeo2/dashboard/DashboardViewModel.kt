/*
 * Runs the dashboard screen: it turns repository and performer flows into an immutable State and
 * answers user clicks by pushing screens and dialogs onto the parent controller's router. setup()
 * starts one coroutine per concern in the base scope. Those coroutines copy items, the sync flag
 * and the turbo boost button into State, and turn success and error events into dialogs or error
 * messages. Every push needs a parent router and does nothing without one, and tagged dialogs are
 * pushed only when no backstack entry has the same tag. The visibility observer's foreground flow
 * decides when the initial popup is handed out and when the turbo boost button updates.
 */
package sk.o2.mojeo2.dashboard

import com.bluelinelabs.conductor.Controller
import sk.o2.conductor.DialogController
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import sk.o2.approvals.ApprovalsCheckerImpl
import sk.o2.auth.smartid.SmartIdRepository
import sk.o2.auth.uiflow.smartid.SmartIdFlowLauncher
import sk.o2.base.Fail
import sk.o2.base.NotOk
import sk.o2.base.Ok
import sk.o2.base.Success
import sk.o2.base.ext.resultOf
import sk.o2.base.ext.signalFlow
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.compose.stateevents.StateEvent
import sk.o2.conductor.util.buildTransaction
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.inappreview.ui.InAppReviewDisplayer
import sk.o2.intent.ControllerIntentHelper
import sk.o2.intent.openUrl
import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.bundling.Bundling
import sk.o2.mojeo2.bundling.faqUrlFlow
import sk.o2.mojeo2.dashboard.consent.ConsentSelfCareDialogController
import sk.o2.mojeo2.dashboard.manualsync.DashboardManualSyncerImpl
import sk.o2.mojeo2.dashboard.mapping.DashboardItemsProvider
import sk.o2.mojeo2.dashboard.marketingapproval.MarketingApprovalDialogController
import sk.o2.mojeo2.dashboard.marketingapproval.success.MarketingApprovalSuccessController
import sk.o2.mojeo2.draratec.DraraTecRepository
import sk.o2.mojeo2.draratec.credit.DraraTecAdditionalVoiceAndMessagesCreditTopUpPerformer
import sk.o2.mojeo2.nbo.NboRepository
import sk.o2.mojeo2.tariffchange.TariffChangeCanceler
import sk.o2.mojeo2.turboboost.TurboBooster
import sk.o2.mojeo2.usage.ServiceUsageResetter
import sk.o2.permissions.PermissionResolver
import sk.o2.url.UrlDao
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.evdera.EvdeRaId
import sk.o2.mojeo2.evdera.EvdeRaPaymentAction
import sk.o2.mojeo2.promotion.PromotionId
import sk.o2.mojeo2.promotion.PromotionItemId
import sk.o2.mojeo2.subscription.SubscriptionId
import sk.o2.msisdn.Msisdn
import sk.o2.nbo.Nbo
import sk.o2.nbo.NboId
import sk.o2.permissions.Permission
import sk.o2.subscriber.createPermissionMappers
import sk.o2.auth.smartid.SmartIdActionId
import sk.o2.services.ServiceId
import sk.o2.uuid.RealUuidGenerator

/**
 * Navigation, analytics and error display all go through the dashboard controller, and State
 * updates go through updateState from BaseViewModel.
 */
class DashboardViewModel(
    state: State,
    dispatcherProvider: DispatcherProviderImpl,
    internal val itemsProvider: DashboardItemsProvider,
    internal val permissionResolver: PermissionResolver,
    internal val nboRepository: NboRepository,
    private val draraTecRepository: DraraTecRepository,
    internal val smartIdRepository: SmartIdRepository,
    internal val smartIdFlowLauncher: SmartIdFlowLauncher,
    internal val inAppReviewDisplayer: InAppReviewDisplayer,
    internal val initialPopupResolver: InitialPopupResolver,
    private val urlDao: UrlDao,
    internal val controller: DashboardController,
    internal val analytics: DashboardAnalyticsImpl,
    internal val visibilityObserver: DashboardVisibilityObserverImpl,
    internal val serviceUsageResetter: ServiceUsageResetter,
    internal val tariffChangeCanceler: TariffChangeCanceler,
    internal val draraTecAdditionalCreditTopUpPerformer: DraraTecAdditionalVoiceAndMessagesCreditTopUpPerformer,
    internal val manualSyncer: DashboardManualSyncerImpl,
    private val intentHelper: ControllerIntentHelper,
    private val useAlternateSetup: Boolean,
    internal val approvalsChecker: ApprovalsCheckerImpl,
    private val uuidGenerator: RealUuidGenerator,
    private val turboBooster: TurboBooster,
) : BaseViewModel<DashboardViewModel.State>(state, dispatcherProvider) {

    /**
     * The visibility observer is set up before the coroutines that read its isForeground flow are
     * launched.
     */
    override fun setup() {
        visibilityObserver.setup()

        // Each concern runs in its own coroutine, so a collector that never completes does not
        // block the others. Several of these helpers are not suspending and only launch further
        // coroutines, so the wrapping coroutine ends at once.
        scope.launch { setupStateFlow() }
        scope.launch { setupNboActions() }
        scope.launch { resetServiceUsageAfterSync() }
        scope.launch { overwritePreviousDraraTecCreditTopUps() }
        scope.launch { showTariffChangeCancelResult() }
        scope.launch { handleManualSyncer() }
        scope.launch { SmartIdEventSetup(this@DashboardViewModel).run() }
        // The alternate setup checks marketing approvals once at start, while the default shows
        // the initial popup resolver's popup.
        if (useAlternateSetup) {
            // This coroutine collects nothing: it runs one approvals check and ends.
            scope.launch { showMarketingApprovals() }
        } else {
            scope.launch { setupInitialPopupCollector() }
        }
        scope.launch { requestAppReview() }
        scope.launch { setupTurboBoostButton() }
    }

    /**
     * The base class is cleared first and the visibility observer after it, so the observer is
     * stopped last.
     */
    override fun clear() {
        super.clear()

        visibilityObserver.clear()
    }

    private suspend fun requestAppReview() {
        inAppReviewDisplayer.displayIfNecessary()
    }

    /**
     * The check runs inside resultOf, so a thrown exception becomes NotOk and is shown as a
     * general error. Ok(true) leads to the success screen and Ok(false) to the approval dialog,
     * and each is pushed only when no backstack entry has its tag.
     */
    internal suspend fun showMarketingApprovals() {
        val result = resultOf { marketingApprovalResult() }
        if (result is Ok) {
            if (result.value) {
                controller.parentController?.router?.let { router ->
                    // Do not stack the same dialog twice
                    if (router.backstack.none { it.tag() == "marketing_approvals_success" }) {
                        router.pushController(
                            MarketingApprovalSuccessController().buildTransaction("marketing_approvals_success")
                        )
                    }
                }
            } else {
                controller.parentController?.router?.let { router ->
                    if (router.backstack.none { it.tag() == "marketing_approvals" }) {
                        router.pushController(
                            MarketingApprovalDialogController().buildTransaction("marketing_approvals")
                        )
                    }
                }
            }
        } else if (result is NotOk) {
            controller.showGeneralError(result.exception)
        }
    }

    /**
     * Returns whatever the approvals checker reports, and may throw, which the caller catches
     * through resultOf.
     */
    private suspend fun marketingApprovalResult(): Boolean {
        return approvalsChecker.checkAllApproved()
    }

    /**
     * flatMapLatest drops the previous inner flow on each new popup and on each change of
     * foreground state. For example, if Stories arrives while the dashboard is in the background,
     * nothing is emitted; when it comes to the foreground, Stories is emitted, and it is emitted
     * again on every later return to the foreground.
     */
    private fun initialPopup(): Flow<InitialPopupResolver.Popup> =
        initialPopupResolver.popupState.filterNotNull()
            .flatMapLatest { popup ->
                // Only hand out the popup while the dashboard is in the foreground
                visibilityObserver.isForeground
                    .flatMapLatest { isForeground ->
                        if (isForeground) flowOf(popup) else emptyFlow()
                    }
            }

    /**
     * Missing consents open the self-care consent dialog, ready stories the "what's new" stories,
     * else the network-benchmarking ask.
     */
    private suspend fun setupInitialPopupCollector() {
        // The flag is local to this collector, so it lasts only as long as this view model's
        // collection.
        var popupShown = false
        initialPopup().collect { popup ->
            // Shown once: consumed for later dashboards, and this one's returns to the
            // foreground re-emit it.
            if (popupShown) return@collect
            popupShown = true
            // filterNotNull drops the null written here, so the current inner flow stays active
            // and a later return to the foreground still re-emits the same popup; the flag above
            // stops it from being shown twice.
            initialPopupResolver.popupState.value = null
            when (popup) {
                InitialPopupResolver.Popup.ConsentsRequest -> pushDialog(ConsentSelfCareDialogController(), "consents")
                InitialPopupResolver.Popup.Stories -> push(registry.openInitialOrUpdateStories())
                InitialPopupResolver.Popup.NetworkBenchmarkingRequest -> push(registry.openRequestNetworkBenchmarking())
            }
        }
    }

    /**
     * Launches two independent collectors, one for the item list and one for scroll-to-top
     * requests, and returns without waiting for either.
     */
    private fun setupStateFlow() {
        scope.launch {
            // Each emission replaces the whole item list in State, and the analytics events are
            // sent before the list is stored.
            itemsProvider.stateFlow(DashboardStateProvider(1, this@DashboardViewModel)).collect { items ->
                // Checked on every emission, so a prompt still present is tracked again.
                if (DigitalInvoiceItem in items) {
                    analytics.analytics.trackEvent("digital_einvoice") { putString("o2_action", "einvoice_activation_presented") }
                }
                if (DigitalInvoiceVerificationItem in items) {
                    analytics.analytics.trackEvent("digital_einvoice") { putString("o2_action", "einvoice_verification_presented") }
                }
                updateState {
                    copy(items = items)
                }
            }
        }
        scope.launch {
            // Every emission sets the event to Triggered, even if it is already Triggered; the
            // event stays in that state until scrollToTopConsumed resets it.
            itemsProvider.shouldScrollToTopFlow.collect {
                updateState { copy(scrollToTopEvent = StateEvent.Triggered) }
            }
        }
    }

    /**
     * The Bundling banner is tracked on every non-empty emission of unseen offers, so it can be
     * tracked repeatedly for the same offers.
     */
    private fun setupNboActions() {
        scope.launch {
            nboRepository.observeUnseenNbos().collect { events ->
                if (events.isNotEmpty()) {
                    analytics.trackBannerDisplayed(DashboardAnalytics.BannerName.Bundling)
                }
            }
        }
    }

    /**
     * A successful reset opens a tagged success dialog for the reset service, and an error shows
     * its throwable as a general error.
     */
    private fun resetServiceUsageAfterSync() {
        scope.launch {
            serviceUsageResetter.events.collect { event ->
                when (event) {
                    is ServiceUsageResetter.Event.Success -> pushDialog(
                        controllerRegistryOf(controller).openServiceUsageResetSuccess(event.serviceId),
                        "dashboard_service_usage_reset_success",
                    )
                    is ServiceUsageResetter.Event.Error -> controller.showGeneralError(event.t)
                }
            }
        }
    }

    /**
     * A successful top-up opens a tagged success dialog, and an error shows its throwable as a
     * general error.
     */
    private fun overwritePreviousDraraTecCreditTopUps() {
        scope.launch {
            draraTecAdditionalCreditTopUpPerformer.events.collect { event ->
                when (event) {
                    is DraraTecAdditionalVoiceAndMessagesCreditTopUpPerformer.Event.Success -> pushDialog(
                        controllerRegistryOf(controller).openDraraTecCreditTopUpSuccess(),
                        "dashboard_kid_sim_credit_top_up_success",
                    )
                    is DraraTecAdditionalVoiceAndMessagesCreditTopUpPerformer.Event.Error -> controller.showGeneralError(event.throwable)
                }
            }
        }
    }

    /**
     * Success is matched as a single value while Error is matched by type. The success dialog is
     * deduplicated by its tag.
     */
    private fun showTariffChangeCancelResult() {
        scope.launch {
            tariffChangeCanceler.events.collect { event ->
                when (event) {
                    TariffChangeCanceler.Event.Success -> pushDialog(
                        controllerRegistryOf(controller).openTariffChangeCancelSuccess(),
                        "dashboard_tariff_change_cancel_success",
                    )
                    is TariffChangeCanceler.Event.Error -> controller.showGeneralError(event.throwable)
                }
            }
        }
    }

    /**
     * Mirrors the syncer's flag into State.manuallySyncing for as long as the scope is alive.
     */
    private fun handleManualSyncer() {
        val syncingFlow = manualSyncer
            .syncingFlow

        scope.launch {
            syncingFlow
                .collect { syncing ->
                    updateState { copy(manuallySyncing = syncing) }
                }
        }
    }

    /**
     * first() reads the FAQ URL once at the moment of the click and stops collecting.
     */
    fun bundlingClicked() {
        scope.launch {
            val url = urlDao.faqUrlFlow.first()
            intentHelper.openUrl(url)
        }
    }

    /**
     * signalFlow reports the fetch as a series of signals. manuallySyncing is true while the
     * latest signal is neither Success nor Fail, and false once the fetch ends.
     */
    fun doFetchSubordinateDraraTecSubscribers() {
        scope.launch {
            signalFlow { draraTecRepository.fetchSubordinateDraraTecSubscribers() }
                .collect { signal ->
                    updateState { copy(manuallySyncing = signal !is Success && signal !is Fail) }
                    // The same signal is also handed to the item list through
                    // withPendingDraraTecSetupSignal, in a second State update.
                    updateState { withPendingDraraTecSetupSignal(signal) }
                    if (signal is Fail) {
                        controller.showGeneralError(signal.throwable)
                    } else if (signal is Success) {
                        val subscribers = signal.value
                        // A null or empty result does nothing. For example, three subscribers open
                        // the selection dialog, while exactly one opens that subscriber's detail
                        // directly.
                        if (!subscribers.isNullOrEmpty()) {
                            if (subscribers.size > 1) {
                                // Several kid SIMs: let the user pick one
                                controller.parentController?.router?.let { router ->
                                    if (router.backstack.none { it.tag() == "kid_sim_subscriber_selection_dialog" }) {
                                        val selectionController = controllerRegistryOf(controller)
                                            .openSubscriberSelectionForList(subscribers)
                                        // Making the dashboard controller the target lets the
                                        // selection dialog send its choice back to it.
                                        selectionController.targetController = controller
                                        router.pushController(
                                            selectionController.buildTransaction("kid_sim_subscriber_selection_dialog")
                                        )
                                    }
                                }
                            } else {
                                // Here the list has exactly one entry, so firstOrNull always
                                // yields it.
                                subscribers.firstOrNull()?.let { subscriber ->
                                    controller.openSubscriberDetail(subscriber.id)
                                }
                            }
                        }
                    }
                }
        }
    }

    /**
     * Prepares the tab: a manual sync of what is due, then [onDone].
     */
    fun personalize(onDone: () -> Unit) {
        // onDone runs only after sync() returns. If sync() throws, the coroutine ends and onDone
        // is never called.
        scope.launch {
            manualSyncer.sync()
            onDone()
        }
    }

    fun pullToRefresh() {
        // Unlike personalize, nothing waits for the sync to finish; progress is shown through
        // manuallySyncing.
        scope.launch { manualSyncer.sync() }
    }

    fun scrollToTopConsumed() {
        // Marking the event Consumed stops the UI from scrolling again for the same Triggered
        // state.
        updateState { copy(scrollToTopEvent = StateEvent.Consumed) }
    }

    private fun push(target: Controller) {
        // Does nothing when the controller has no parent router, and pushes with a clip-rect
        // transaction.
        controller.parentController?.router?.pushController(target.toClipRectTransaction())
    }

    /**
     * Dialogs are tagged so a repeated click does not stack a second one.
     */
    private fun pushDialog(target: DialogController, tag: String, listening: Boolean = false) {
        // Without a parent router the dialog is dropped.
        val router = controller.parentController?.router ?: return
        if (router.backstack.none { it.tag() == tag }) {
            // With listening, the dashboard controller becomes the dialog's target, so the dialog
            // can report its result back to it.
            if (listening) target.targetController = controller
            router.pushController(target.buildTransaction(tag))
        }
    }

    /**
     * The getter builds a new registry each time it is read, always for the current controller.
     */
    private val registry get() = controllerRegistryOf(controller)

    fun verifyEmailClicked() = push(registry.openEmailVerification())

    fun digitalInvoiceClicked() = push(registry.openInvoiceDeliverySelection())

    /**
     * The confirmation reports back to the dashboard, which is why listening is set to true.
     */
    fun serviceResetClicked(serviceId: ServiceId) =
        pushDialog(registry.openServiceUsageResetConfirmation(serviceId), "dashboard_service_usage_reset_confirmation", listening = true)

    fun creditTopUpClicked() = push(registry.openCreditSelection())

    fun openAmountClicked(evdeRaId: EvdeRaId) = push(registry.openEvdeRaDetail(evdeRaId))

    /**
     * The o2_type key is added to the event only when type is not null.
     */
    fun paymentClicked(paymentAction: EvdeRaPaymentAction, type: String?) {
        analytics.analytics.trackEvent("invoice_payment") {
            putString("screen_name", "Spotreba")
            type?.let { putString("o2_type", it) }
            putString("o2_action", "Invoice payment - Dashboard")
        }
        push(registry.openEvdeRaPaymentMethods(paymentAction))
    }

    /**
     * The EvdeRa id is wrapped as a LocalEvdeRa payment action before the payment methods are
     * opened.
     */
    fun comfortPayClicked(evdeRaId: EvdeRaId) = push(registry.openEvdeRaPaymentMethods(EvdeRaPaymentAction.LocalEvdeRa(evdeRaId)))

    fun comfortPayDetailClicked(evdeRaId: EvdeRaId) = push(registry.openEvdeRaDetail(evdeRaId))

    fun tariffChangeCancelClicked() =
        pushDialog(registry.openTariffChangeCancelConfirmation(), "dashboard_tariff_change_cancel_confirmation", listening = true)

    fun draraTecAdditionalVoiceAndMessagesCreditTopUp() =
        pushDialog(registry.openDraraTecCreditTopUpConfirmation(), "dashboard_kid_sim_credit_top_up_confirmation", listening = true)

    /**
     * Granted: the kid SIMs are fetched. Needing Smart-ID: the action id is kept on the item and the
     * Smart-ID flow starts. Denied: nothing.
     */
    @OptIn(ExperimentalUuidApi::class)
    fun pendingDraraTecSetupClicked() {
        scope.launch {
            // first() takes the permission current at the moment of the click.
            when (permissionResolver.permission(createPermissionMappers()).first()) {
                Permission.GRANTED -> doFetchSubordinateDraraTecSubscribers()
                // The action id is written onto every PendingDraraTecSetupItem before the Smart-ID
                // flow is launched, so the item already holds it when the flow starts.
                Permission.NEEDS_ELEVATION -> {
                    val actionId = SmartIdActionId(Uuid.random().toString())
                    updateState {
                        copy(items = items.map { if (it is PendingDraraTecSetupItem) it.copy(pendingSmartIdActionId = actionId) else it })
                    }
                    smartIdFlowLauncher.launch(actionId)
                }
                Permission.DENIED -> Unit
            }
        }
    }

    fun startDraraTecSetupWizardClicked() = push(registry.openDraraTecSetupWizard())

    fun usageDetailClicked() = controller.openDataUsageDetail()

    /**
     * The click is tracked before the offer screen is pushed.
     */
    fun nboClicked(nbo: Nbo) {
        analytics.analytics.trackEvent("nbo_clicked") {
            putString("section", "home page")
            // A missing offer name is logged as an empty string.
            putString("offer_name", nbo.header ?: "")
        }
        push(registry.openBaseCompose(nbo))
    }

    fun nboDetailClicked(id: NboId) {
        // The detail is opened by a suspending helper in the view model scope, so it is cancelled
        // together with the scope.
        scope.launch { openNboDetail(this@DashboardViewModel, id) }
    }

    fun scratchCardClicked(promotionId: PromotionId) = push(registry.openScratchCardDetail(promotionId))

    fun promotionClicked(promotionItemId: PromotionItemId) = push(registry.openPromotionItemDetail(promotionItemId))

    /**
     * Both empty-slot variants open the order intro, where the second variant is matched by
     * equality rather than by type. Every other item opens the slot overview.
     */
    fun multiSimClicked(item: MultiSimItem) = push(
        when (item) {
            is MultiSimItem.EmptySlotsChargeableFirstSlot, MultiSimItem.EmptySlotsFreeFirstSlot -> registry.openMultiSimOrderIntro()
            else -> registry.openMultiSimSlots()
        }
    )

    /**
     * The clicked node's id becomes the label of every active general bundling item, and all other
     * items keep their current values.
     */
    fun bundlingTierProgressNodeClicked(tierProgressNodeId: String) {
        updateState {
            copy(items = items.map { if (it is BundlingItem.Eligible.General.Active) it.copy(label = Bundling.TierId(tierProgressNodeId)) else it })
        }
    }

    fun bundlingAboutCashbackClicked() = pushDialog(registry.openBundlingAboutCashback(), "dashboard_bundling_about_cashback")

    fun bundlingCashbackClaimClicked() = push(registry.openBundlingCashbackClaim())

    fun subscriptionsDetailClicked(subscriptionId: SubscriptionId) = push(registry.openSubscriptionDetail(subscriptionId))

    fun subscriptionsManagementClicked() = push(registry.openSubscriptionsList())

    fun deviceBudgetClicked() = push(registry.openDeviceBudgetTabs())

    fun manageDraraTecLimitsClicked() = push(registry.openDraraTecManageLimitsSelector())

    /**
     * Dials the number straight from the view model, without pushing any controller.
     */
    fun dialFreeDraraTecMsisdnClicked(msisdn: Msisdn) {
        intentHelper.dialNumber(msisdn)
    }

    fun businessContactDetailClicked() {
        analytics.analytics.trackEvent("business_contact") { putString("o2_action", "business_contact_clicked") }
        push(registry.openBusinessContactDetail())
    }

    // The button counts the remaining time down while the dashboard is shown.
    private suspend fun setupTurboBoostButton() {
        // Each emission rebuilds the button state against the wall clock at that moment, so the
        // time shown depends on how often the combined flow emits.
        withFakeTimeFlow(visibilityObserver.isForeground, turboBooster.state).collect { boost ->
            updateState { copy(turboBoostButtonState = boost.toButtonState(System.currentTimeMillis())) }
        }
    }

    // An active boost is reactivated, any other activated; the booster ignores what its state
    // doesn't allow.
    fun turboBoostClicked() {
        // The choice reads the current State. A null button state, as before the first emission,
        // leads to activate().
        if (state.value.turboBoostButtonState is TurboBoostButtonState.Active) turboBooster.reactivate() else turboBooster.activate()
    }

    /**
     * turboBoostButtonState stays null until the turbo boost collector has emitted, and items
     * always holds the latest full list from the provider.
     */
    data class State(
        val items: List<Item>,
        val scrollToTopEvent: StateEvent,
        val manuallySyncing: Boolean,
        val turboBoostButtonState: TurboBoostButtonState? = null,
    )
}
