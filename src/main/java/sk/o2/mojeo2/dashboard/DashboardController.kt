/*
 * Hosts the dashboard Compose screen as a Conductor controller. It builds the DashboardViewModel
 * from the graph's factory, passing itself in as the controller and the lifecycle source. It
 * serves as its own LifecycleOwner: the state is CREATED at construction, RESUMED while the view
 * is attached, back to CREATED on detach, and DESTROYED at the end. Confirmation callbacks from
 * dialogs reach the view model's helpers only when the matching item is in the current state.
 * Every navigation is pushed onto the parent controller's router.
 */
package sk.o2.mojeo2.dashboard

import sk.o2.mojeo2.base.DashboardBottomTabArgs
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import kotlin.reflect.KClass
import sk.o2.analytics.Analytics
import sk.o2.compose.stateevents.StateEvent
import sk.o2.conductor.util.BottomNavControllerHelper
import sk.o2.conductor.util.BottomNavChild
import sk.o2.conductor.util.buildTransaction
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.BottomNavHost
import sk.o2.mojeo2.base.ServiceUsageResetConfirmationListener
import sk.o2.mojeo2.base.SubscriberSelectionControllerListener
import sk.o2.mojeo2.base.UsageDetailTab
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.base.ui.SimpleDialogController
import sk.o2.mojeo2.base.ui.createFromThrowable
import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.dashboard.di.DashboardControllerGraph
import sk.o2.mojeo2.draratec.credit.DraraTecAdditionalVoiceAndMessagesCreditTopUpConfirmationListener
import sk.o2.mojeo2.tariffchange.TariffChangeCancelConfirmationListener
import sk.o2.services.ServiceId
import sk.o2.subscriber.SubscriberId

/**
 * Bundle key for the deeplink flag, which is read back through triggeredByMarketingApprovals.
 */
const val ARG_TRIGGERED_BY_MARKETING_APPROVALS_DEEPLINK = "arg.triggered_by_marketing_approvals_deeplink"

class DashboardController(
    bundle: Bundle,
) : BaseComposeController<DashboardControllerGraph, DashboardViewModel>(bundle),
    LifecycleOwner,
    DashboardNavigator,
    SubscriberSelectionControllerListener,
    ServiceUsageResetConfirmationListener,
    TariffChangeCancelConfirmationListener,
    DraraTecAdditionalVoiceAndMessagesCreditTopUpConfirmationListener,
    SimpleDialogController.Listener,
    BottomNavChild<DashboardBottomTabArgs>,
    Analytics.TracksScreenView {
    /**
     * The bottom tab's args: only the marketing approvals deeplink flag is kept.
     */
    constructor(args: DashboardBottomTabArgs?) : this(
        Bundle().apply {
            // Null args are stored as false, so the bundle always holds the key.
            putBoolean(ARG_TRIGGERED_BY_MARKETING_APPROVALS_DEEPLINK, args?.triggeredByMarketingApprovalsDeeplink == true)
        },
    )

    /**
     * Read from the bundle on each access, not cached.
     */
    private val triggeredByMarketingApprovals get() = args.getBoolean(ARG_TRIGGERED_BY_MARKETING_APPROVALS_DEEPLINK)

    /**
     * The state stays CREATED until onAttach moves it to RESUMED.
     */
    private val lifecycleRegistry = LifecycleRegistry(
        this, // note: `this` is partially initialized
    ).apply {
        currentState = Lifecycle.State.CREATED
    }

    override val parentGraphClass: KClass<DashboardControllerGraph>
        get() = DashboardControllerGraph::class

    /**
     * The view model starts with no items, a consumed scroll event and no manual sync running.
     * Every other dependency comes from the graph's factory.
     */
    override fun createViewModel(
        graph: DashboardControllerGraph,
        savedState: String?,
    ) = with(graph.dashboardViewModelFactory) {
        DashboardViewModel(
            state = DashboardViewModel.State(
                items = emptyList(),
                scrollToTopEvent = StateEvent.Consumed,
                manuallySyncing = false,
            ),
            dispatcherProvider = dispatcherProvider,
            itemsProvider = itemsProvider,
            permissionResolver = permissionResolver,
            nboRepository = nboRepository,
            draraTecRepository = draraTecRepository,
            smartIdRepository = smartIdRepository,
            smartIdFlowLauncher = smartIdFlowLauncherFactory.create(this@DashboardController),
            inAppReviewDisplayer = inAppReviewDisplayerFactory.create(this@DashboardController),
            initialPopupResolver = initialPopupResolver,
            urlDao = urlDao,
            controller = this@DashboardController,
            analytics = DashboardAnalyticsImpl(analytics),
            visibilityObserver = DashboardVisibilityObserverImpl(dispatcherProvider, this@DashboardController),
            serviceUsageResetter = serviceUsageResetter,
            tariffChangeCanceler = tariffChangeCanceler,
            draraTecAdditionalCreditTopUpPerformer = draraTecAdditionalCreditTopUpPerformer,
            manualSyncer = manualSyncer,
            intentHelper = ControllerIntentHelper(this@DashboardController) { _, _ -> throw IllegalStateException("Missing WebView Activity Intent.") },
            // A deeplink to the marketing approvals checks them at once, instead of waiting for
            // the initial popup.
            useAlternateSetup = triggeredByMarketingApprovals,
            approvalsChecker = approvalsChecker,
            uuidGenerator = uuidGenerator,
            turboBooster = turboBooster,
        )
    }

    @Composable
    override fun DashboardViewModel.renderScreen() {
        DashboardScreenContent(this)
    }

    override fun onTabSelected(args: DashboardBottomTabArgs?) {
    }

    override fun onPrepareTab() {
        // Calls personalize with an empty callback, so nothing runs here after it finishes.
        viewModel.personalize { }
    }

    /**
     * Does nothing when the parent is not a BottomNavHost.
     */
    fun notifyBottomNavHost() {
        (parentController as? BottomNavHost)?.onTabReselected()
    }

    override fun onResetConfirmed(serviceId: ServiceId) {
        viewModel.serviceUsageResetter.resetUsage(serviceId)
    }

    /**
     * Reads a snapshot of the state when the callback arrives. If no ScheduledTariffChangeItem is
     * shown at that moment, the confirmation is dropped.
     */
    override fun onCancelConfirmed() {
        val state = viewModel.state.value

        if (state.items.any { it is ScheduledTariffChangeItem }) {
            viewModel.tariffChangeCanceler.cancel()
        }
    }

    /**
     * Same guard as onCancelConfirmed: the top-up runs only while a
     * DraraTecAdditionalVoiceAndMessagesCreditTopUpItem is in the current items.
     */
    override fun onTopUpConfirmed() {
        val state = viewModel.state.value

        if (state.items.any { it is DraraTecAdditionalVoiceAndMessagesCreditTopUpItem }) {
            viewModel.draraTecAdditionalCreditTopUpPerformer.topUpAdditionalVoiceAndMessagesCredit()
        }
    }

    /**
     * Screen name "Spotreba" within the "dashboard" group.
     */
    override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup = Analytics.ScreenNameAndGroup("Spotreba", SCREEN_GROUP)

    /**
     * Pushes onto the parent's router and returns silently when there is no parent. The tag check
     * drops duplicates: if two syncs fail in a row, the second finds "dashboard_general_error"
     * already on the backstack, so only one dialog is shown.
     */
    fun showGeneralError(t: Throwable) {
        val router = parentController?.router ?: return

        // Show the error dialog only once
        if (router.backstack.indexOfFirst { it.tag() == "dashboard_general_error" } == -1) {
            // The dialog is created with no target controller.
            val transaction = createFromThrowable(throwable = t, target = null)
                .buildTransaction(tag = "dashboard_general_error")

            router.pushController(transaction)
        }
    }

    override fun onSubscriberSelected(subscriberId: SubscriberId) {
        openSubscriberDetail(subscriberId)
    }

    /**
     * Uses the parent's router so the detail covers the whole bottom-nav host. Without a parent
     * this is a no-op.
     */
    fun openSubscriberDetail(subscriberId: SubscriberId) {
        parentController?.router?.pushController(controllerRegistryOf().openSelectSubscriberLoader(subscriberId).toClipRectTransaction())
    }

    /**
     * Same pattern as openSubscriberDetail: a clip-rect push on the parent router.
     */
    fun openDataUsageDetail() {
        parentController?.router?.pushController(controllerRegistryOf().openUsageDetail().toClipRectTransaction())
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Set after super.onAttach, so observers become active only once the view is attached.
        lifecycleRegistry.currentState = Lifecycle.State.RESUMED
    }

    override fun onDetach(view: View) {
        // Returns to CREATED so observers pause while detached. The next attach resumes them.
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
    }

    /**
     * Backed by the registry, so the lifecycle follows view attachment instead of the controller's
     * creation.
     */
    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    override fun onDestroy() {
        super.onDestroy()
        // DESTROYED is set last, after the superclass has finished its own teardown.
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }

    companion object {
        private const val SCREEN_GROUP = "dashboard"
    }
}
