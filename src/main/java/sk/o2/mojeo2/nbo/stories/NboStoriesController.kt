/*
 * Hosts the NBO stories screen. It reads an NBO id from its bundle, builds an NboStoriesViewModel
 * from the graph's factory, and renders the view model's stories state with StoriesScreen. Dialog
 * results come back through the listener interfaces it implements: confirmations that carry ids
 * pass the chosen answer to the view model, action id 1 pops this controller, and dismissals clear
 * the processing flag. That flag is set before either confirmation dialog is shown, so the dialog
 * callbacks are what release it. Back acknowledges the NBO and then closes through the view model.
 */
package sk.o2.mojeo2.nbo.stories

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import kotlin.reflect.KClass
import sk.o2.analytics.Analytics
import sk.o2.conductor.SystemBarStyle
import sk.o2.conductor.util.showIfAbsent
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.base.ui.SimpleDialogController
import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.nbo.confirmactivation.NboConfirmActivationDialogController
import sk.o2.mojeo2.nbo.decline.NboDeclineConfirmationDialogController
import sk.o2.mojeo2.nbo.detail.NboDetailController
import sk.o2.mojeo2.nbo.gift.activationsuccess.GiftOfferingActivationSuccessDialogController
import sk.o2.mojeo2.nbo.gift.activebonus.GiftOfferingBonusAlreadyActiveDialogController
import sk.o2.mojeo2.nbo.gift.error.GiftOfferingErrorDialogController
import sk.o2.mojeo2.nbo.stories.di.NboStoriesControllerGraph
import sk.o2.nbo.NboAnswerId
import sk.o2.nbo.NboId
import sk.o2.stories.ui.StoriesScreen
import sk.o2.stories.ui.StoriesViewModelState

class NboStoriesController(bundle: Bundle) :
    BaseComposeController<NboStoriesControllerGraph, NboStoriesViewModel>(bundle),
    NboStoriesNavigator,
    NboConfirmActivationDialogController.Listener,
    SimpleDialogController.Listener,
    GiftOfferingBonusAlreadyActiveDialogController.Listener,
    GiftOfferingActivationSuccessDialogController.Listener,
    GiftOfferingErrorDialogController.Listener,
    NboDeclineConfirmationDialogController.Listener,
    Analytics.TracksScreenView {

    /**
     * Only action id 1 closes the screen, and every other id is ignored. In contrast,
     * onSecondaryClicked clears the processing flag for other ids.
     */
    override fun onPrimaryClicked(actionId: Int) {
        if (actionId == 1) {
            close()
        }
    }

    /**
     * Action id 1 closes the screen. Any other id clears the processing flag so the user can
     * answer again.
     */
    override fun onSecondaryClicked(actionId: Int, payload: String?) {
        if (actionId == 1) close() else viewModel.setProcessing(false)
    }

    /**
     * This is not an override, and it closes only for action id 1.
     */
    fun onActionClicked(actionId: Int, payload: String?) {
        if (actionId == 1) close()
    }

    /**
     * The parameterless confirmations pop this controller. The two that carry ids pass the chosen
     * answer on to the view model instead.
     */
    override fun onConfirmed() = close()
    override fun onBonusAlreadyActiveConfirmed() = close()
    override fun onConfirmed(nboId: NboId, answerId: NboAnswerId) = viewModel.onAnswer(nboId, answerId)
    override fun onDeclineConfirmed(nboId: NboId, answerId: NboAnswerId) = viewModel.onAnswer(nboId, answerId)

    /**
     * Dismissing a dialog without a decision clears the processing flag, so answering is possible
     * again.
     */
    override fun onClose() {
        viewModel.setProcessing(false)
    }

    override fun onCloseRequested() {
        viewModel.setProcessing(false)
    }

    override fun onCancelled() {
        viewModel.setProcessing(false)
    }

    /**
     * Back is always consumed by returning true. It acknowledges the NBO and then closes through
     * the view model's controller rather than popping the router here.
     */
    override fun handleBack() = true.also {
        viewModel.nboResponder.acknowledge(viewModel.nboId)
        viewModel.controller.close()
    }

    override val navigationBarStyle = SystemBarStyle.DARK
    override val statusBarStyle = SystemBarStyle.DARK

    override fun createViewModel(graph: NboStoriesControllerGraph, instanceKey: String?): NboStoriesViewModel {
        // A missing KEY_NBO_ID argument fails fast with IllegalStateException.
        val nboId = args.getString(KEY_NBO_ID)?.let(::NboId) ?: throw IllegalStateException("No NBO id.")
        val factory = graph.nboStoriesViewModelFactory
        // The view model starts with no NBO loaded, processing off and an empty stories state. The
        // intent helper turns any url into an ACTION_VIEW intent.
        return NboStoriesViewModel(
            NboStoriesViewModel.State(nbo = null, isProcessing = false, storiesSubState = StoriesViewModelState()),
            factory.dispatcherProvider,
            nboId,
            factory.nboRepository,
            factory.nboResponder,
            factory.storiesRepository,
            factory.globalProcessingRepository,
            ControllerIntentHelper(this) { _, url -> Intent(Intent.ACTION_VIEW, Uri.parse(url)) },
            this,
            factory.analytics,
            factory.academyVotingUrlApiClient,
            factory.environmentConfig,
        )
    }

    @Composable
    override fun NboStoriesViewModel.renderScreen() {
        Screen(this)
    }

    @Composable
    fun Screen(viewModel: NboStoriesViewModel) {
        // collectAsState recomposes Screen whenever the view model's state emits a new value.
        val state by viewModel.state.collectAsState()
        val storiesState = state.storiesSubState

        StoriesScreen(
            state = storiesState,
            onCloseClick = viewModel::closeClicked,
            onButtonClick = viewModel::buttonClicked,
        )
    }

    override val parentGraphClass: KClass<NboStoriesControllerGraph>
        get() = NboStoriesControllerGraph::class

    override fun getScreenNameAndGroup() = Analytics.ScreenNameAndGroup("NBO stories")

    fun close() {
        router.popController(this)
    }

    // Blocks further answers until the dialog reports back.
    fun showConfirmActivationDialog(nboId: NboId, answerId: NboAnswerId) {
        viewModel.setProcessing(true)
        // The tag identifies this dialog to showIfAbsent. Setting targetController lets the dialog
        // call back into this controller's listener methods.
        router.showIfAbsent("nbo_confirmation_dialog") {
            NboConfirmActivationDialogController(nboId, answerId).apply { targetController = this@NboStoriesController }
        }
    }

    // Blocks further answers until the dialog reports back.
    fun showDeclineConfirmationDialog(nboId: NboId, answerId: NboAnswerId) {
        viewModel.setProcessing(true)
        // This follows the same pattern as the activation dialog, under its own tag.
        router.showIfAbsent("nbo_decline_confirmation_dialog") {
            NboDeclineConfirmationDialogController(nboId, answerId).apply { targetController = this@NboStoriesController }
        }
    }

    fun goToForwardOffer(nboId: NboId) {
        // The forwarding screen comes from the controller registry, while the detail screen is
        // built directly. Both are pushed with a clip-rect transaction.
        router.pushController(controllerRegistryOf(this).openGiftForwarding(nboId).toClipRectTransaction())
    }

    fun goToNboDetail(nboId: NboId) {
        router.pushController(NboDetailController(nboId).toClipRectTransaction())
    }
}
