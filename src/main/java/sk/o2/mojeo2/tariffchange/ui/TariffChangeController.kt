/*
 * Hosts the tariff change screen: it builds the view model from the graph's factory, renders it
 * with Compose and receives callbacks from the retention, confirmation and success dialogs. User
 * confirmations pass a busy check on the view model state before reaching tariffChanger, so a
 * change or termination is not started while processing is active. Dialogs are shown under tags so
 * that only one of each kind is pushed at a time. Closing or dismissing a dialog through these
 * callbacks replaces the whole stack with the main screen on the OTHER tab.
 */
package sk.o2.mojeo2.tariffchange.ui

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import sk.o2.conductor.util.buildTransaction
import sk.o2.conductor.util.showIfAbsent
import sk.o2.mojeo2.base.ui.create
import sk.o2.mojeo2.tariffdetails.ui.subscriptions.TariffSelectionSubscriptionsDialogController
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.base.ui.createFromThrowable
import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.main.BottomTabInfo
import sk.o2.mojeo2.tariffchange.R
import sk.o2.mojeo2.tariffchange.ui.change.confirmation.TariffChangeConfirmationDialogController
import sk.o2.mojeo2.tariffchange.ui.change.success.TariffChangeSuccessDialogController
import sk.o2.mojeo2.tariffchange.ui.di.TariffChangeControllerGraph
import sk.o2.mojeo2.tariffchange.ui.retention.TariffChangeRetentionController
import sk.o2.mojeo2.tariffchange.ui.termination.confirmation.TariffTerminationConfirmationDialogController
import sk.o2.mojeo2.tariffchange.ui.termination.success.TariffTerminationSuccessDialogController
import sk.o2.msisdn.Msisdn
import sk.o2.tariff.TariffId
import sk.o2.text.Texts

class TariffChangeController :
    BaseComposeController<TariffChangeControllerGraph, TariffChangeViewModel>(),
    TariffChangeRetentionController.Listener,
    TariffChangeConfirmationDialogController.Listener,
    TariffChangeSuccessDialogController.Listener,
    TariffTerminationConfirmationDialogController.Listener,
    TariffTerminationSuccessDialogController.Listener,
    TariffChangeNavigator,
    Analytics.TracksScreenView {
    override val parentGraphClass = TariffChangeControllerGraph::class

    override fun createViewModel(graph: TariffChangeControllerGraph, savedState: String?) = with(graph.tariffChangeViewModelFactory) {
        // Starts from an empty state with no items, not terminable and no processing, so isBusy is
        // false at first. The intent helper turns any URL into an ACTION_VIEW intent.
        TariffChangeViewModel(
            state = TariffChangeViewModel.State(null, null, null, false, false, false),
            dispatcherProvider = dispatcherProvider,
            subscriberRepository = subscriberRepository,
            tariffDetailsRepository = tariffDetailsRepository,
            tariffChangeRepository = tariffChangeRepository,
            subscriptionDetailsRepository = subscriptionDetailsRepository,
            serviceRepository = serviceRepository,
            globalProcessingRepository = globalProcessingRepository,
            tariffChanger = tariffChanger,
            controllerIntentHelper = ControllerIntentHelper(this@TariffChangeController) { _, url -> Intent(Intent.ACTION_VIEW, Uri.parse(url)) },
            analytics = analytics,
            controller = this@TariffChangeController,
        )
    }

    @Composable
    override fun TariffChangeViewModel.renderScreen() {
        TariffChangeScreen(this)
    }

    override fun getScreenNameAndGroup() =
        Analytics.ScreenNameAndGroup("Zmena programu", "more")

    override fun onTariffChangeConfirmed(targetTariffId: TariffId) {
        val viewModel = viewModel
        // Ignores the confirmation while global or local processing runs, so a repeated tap cannot
        // start a second change. The event is tracked only for accepted confirmations.
        if (viewModel.state.value.isBusy) return
        viewModel.analytics.trackEvent("tariff_change_confirmation") {
            putString("tariffId", targetTariffId.value)
        }
        viewModel.tariffChanger.changeTariff(targetTariffId)
    }

    override fun onMsisdnConfirmed(msisdn: Msisdn) {
        val viewModel = viewModel
        val state = viewModel.state.value
        // Termination needs both an idle state and a terminable tariff. Otherwise the confirmed
        // number is dropped silently.
        if (state.isBusy || !state.isTariffTerminable) return
        viewModel.tariffChanger.terminateTariff(msisdn)
    }

    override fun onDialogClosed() {
        goToMore()
    }

    fun showError(exception: Throwable) {
        val tag = "tariff_change_error"
        val errorDialog = createFromThrowable(
            title = Texts.getText(R.string.subscription_change_generic_error_title),
            throwable = exception as Exception,
            target = this,
        )
        // Checks the tag on the backstack so that repeated failures show a single error dialog
        // instead of a stack of them.
        val alreadyShowingError = router.backstack.any { it.tag() == tag }
        if (alreadyShowingError) return

        router.pushController(errorDialog.buildTransaction(tag = tag))
    }

    override fun onDismissed() {
        goToMore()
    }

    private fun goToMore() {
        // setRoot discards the current backstack, including this screen and any open dialog.
        router.setRoot(controllerRegistryOf(this).openMain(BottomTabInfo.OTHER).toClipRectTransaction())
    }

    fun showTerminationConfirmation() {
        // showIfAbsent keys each dialog by its tag. Setting targetController lets the dialog
        // report back through this controller's listener methods.
        router.showIfAbsent("tariff_termination_confirmation") {
            TariffTerminationConfirmationDialogController().also { it.targetController = this }
        }
    }

    fun showTooltip(title: String, description: String) {
        router.showIfAbsent("tariff_tooltip") { create(title = title, message = description, target = this) }
    }

    fun showSubscriptions(tariffId: TariffId) {
        // Passes the same "more" argument that SubscriptionsDialogFactory uses.
        router.showIfAbsent("tariff_subscriptions") { TariffSelectionSubscriptionsDialogController(tariffId, "more").also { it.targetController = this } }
    }
}
