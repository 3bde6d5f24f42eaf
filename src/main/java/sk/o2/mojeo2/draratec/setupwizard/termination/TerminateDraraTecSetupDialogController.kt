/*
 * Shows a bottom-sheet dialog that asks the user to confirm ending the setup flow, and reports it
 * to analytics under a fixed screen name in the "kid_sim" group. createViewModel takes the
 * dispatcher provider from the graph's factory and passes the controller itself to the view model.
 * renderScreen then draws TerminateDraraTecSetupScreen for that model.
 */
package sk.o2.mojeo2.draratec.setupwizard.termination

import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.analytics.Analytics
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.draratec.setupwizard.termination.di.TerminateDraraTecSetupControllerGraph

class TerminateDraraTecSetupDialogController :
    BaseComposeBottomSheetController<TerminateDraraTecSetupControllerGraph, TerminateDraraTecSetupViewModel>(),
    TerminateDraraTecSetupNavigator, Analytics.TracksScreenView {

    /**
     * renderScreen is an extension on the view model, so `this` is the model passed to
     * composeViewModel.
     */
    @Composable
    override fun TerminateDraraTecSetupViewModel.renderScreen() {
        composeViewModel(this)
    }

    override fun createViewModel(parentGraph: TerminateDraraTecSetupControllerGraph, savedState: String?): TerminateDraraTecSetupViewModel {
        val factory = parentGraph.terminateDraraTecSetupViewModelFactory
        // The controller itself is passed so the view model can reach its listener and dismiss
        // it.
        return TerminateDraraTecSetupViewModel(
            dispatcherProvider = factory.dispatcherProvider,
            controller = this
        )
    }

    /**
     * Names the graph type that createViewModel receives as parentGraph.
     */
    override val parentGraphClass: KClass<TerminateDraraTecSetupControllerGraph> get() = TerminateDraraTecSetupControllerGraph::class

    @Composable
    fun composeViewModel(model: TerminateDraraTecSetupViewModel) {
        TerminateDraraTecSetupScreen(model = model)
    }

    override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup =
        Analytics.ScreenNameAndGroup("Naozaj chcete skončiť?", "kid_sim")

    /**
     * The view model calls this only when the target controller implements Listener; any other
     * target is not told of the confirmation.
     */
    interface Listener {
        fun onTerminationConfirmed()
    }
}
