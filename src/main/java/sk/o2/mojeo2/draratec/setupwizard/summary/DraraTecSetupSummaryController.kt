/*
 * Hosts the summary step of the setup wizard and acts as its navigator. It builds the view model
 * from the controller arguments and the graph's factory, then renders the Compose screen. Both
 * dialog listener callbacks hand control back to the view model's walk-through step. Closing the
 * setup rewrites the router back stack and applies it in a single call.
 */
package sk.o2.mojeo2.draratec.setupwizard.summary

import android.os.Bundle
import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import sk.o2.conductor.SystemBarStyle
import sk.o2.conductor.changehandler.ClipRectChangeHandler
import sk.o2.conductor.util.buildTransaction
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.draratec.setupwizard.alreadydone.DraraTecSetupAlreadyDoneDialogController
import sk.o2.mojeo2.draratec.setupwizard.summary.di.DraraTecSetupSummaryControllerGraph
import sk.o2.mojeo2.draratec.setupwizard.teaser.DraraTecSetupBundlingTeaserDialogController
import sk.o2.mojeo2.draratec.success.DraraTecSetupSuccessDialogController
import sk.o2.msisdn.Msisdn

class DraraTecSetupSummaryController(bundle: Bundle) : BaseComposeController<DraraTecSetupSummaryControllerGraph, DraraTecSetupSummaryViewModel>(bundle),
    DraraTecSetupSummaryNavigator,
    DraraTecSetupSuccessDialogController.Listener,
    DraraTecSetupAlreadyDoneDialogController.Listener,
    Analytics.TracksScreenView {

    override fun createViewModel(graph: DraraTecSetupSummaryControllerGraph, statePath: String?) = with(graph.draraTecSetupSummaryViewModelFactory) {
        DraraTecSetupSummaryViewModel(
            dispatcherProvider, ArrayList(
            args.getStringArrayList("arg.free_msisdns")?.map { Msisdn(it) } ?: throw IllegalStateException("No free MSISDNS provided.")),
            args.getInt("arg.data_limit", 0),
            args.getInt("arg.voice_messages_limit", 0),
            subscriberRepository, tariffDetailsRepository, serviceRepository, draraTecSetter, configDao,
            this@DraraTecSetupSummaryController
        )
    }

    override val parentGraphClass = DraraTecSetupSummaryControllerGraph::class

    override val statusBarStyle = SystemBarStyle.LIGHT

    override fun onDone() = viewModel.goToWalkThrough()

    /**
     * The success and already-done dialogs both lead to the same walk-through step.
     */
    override fun onSuccessDismissed() = viewModel.goToWalkThrough()

    // Keeps only the root of the back stack, optionally followed by the bundling teaser dialog.
    override fun closeSetup(showBundlingTeaser: Boolean) {
        val backstack = router.backstack
        // The guard skips stacks of size 0 or 1, since subList(1, 0) would throw on an empty
        // stack. For example, a stack of 4 entries is trimmed to index 0 in place.
        if (backstack.size > 1) {
            backstack.subList(1, backstack.size).clear()
        }
        if (showBundlingTeaser) {
            backstack.add(DraraTecSetupBundlingTeaserDialogController().buildTransaction("kid_sim_bundling_teaser"))
        }
        // The edited list is applied in one call, so trimming and the optional teaser happen in a
        // single clip-rect transition.
        router.setBackstack(backstack, ClipRectChangeHandler())
    }

    @Composable
    override fun DraraTecSetupSummaryViewModel.renderScreen() = Screen(this)

    @Composable
    fun Screen(model: DraraTecSetupSummaryViewModel) = DraraTecSetupSummaryScreen(model)

    /**
     * Returning true consumes back while the view model reports processing, so the screen cannot
     * be left mid-operation.
     */
    override fun handleBack() =
        if (viewModel.state.value.isProcessing) true else super.handleBack()

    override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup =
        Analytics.ScreenNameAndGroup("Zhrnutie nastavení", "kid_sim")
}
