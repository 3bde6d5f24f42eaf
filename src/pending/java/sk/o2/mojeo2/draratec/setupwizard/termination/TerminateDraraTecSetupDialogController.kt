package sk.o2.mojeo2.draratec.setupwizard.termination

import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.analytics.Analytics
import sk.o2.base.di.Graph
import sk.o2.base.viewmodel.ViewModel
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.draratec.setupwizard.termination.di.TerminateDraraTecSetupControllerGraph

class TerminateDraraTecSetupDialogController :
    BaseComposeBottomSheetController<TerminateDraraTecSetupControllerGraph, TerminateDraraTecSetupViewModel>(),
    TerminateDraraTecSetupNavigator, Analytics.TracksScreenView {

    @Composable
    override fun renderScreen(model: ViewModel) {
        // The cast holds because createViewModel always builds this view model type.
        composeViewModel(model as TerminateDraraTecSetupViewModel)
    }

    override fun createViewModel(graph: Graph, key: String): ViewModel {
        // The graph passed in must implement TerminateDraraTecSetupControllerGraph, the type named
        // by parentGraphClass. Any other graph makes this cast throw.
        val factory = (graph as TerminateDraraTecSetupControllerGraph).terminateDraraTecSetupViewModelFactory
        // The controller itself is passed so the view model can look up its listener and dismiss
        // it.
        return TerminateDraraTecSetupViewModel(
            dispatcherProvider = factory.dispatcherProvider,
            controller = this
        )
    }

    override val parentGraphClass: KClass<TerminateDraraTecSetupControllerGraph> get() = TerminateDraraTecSetupControllerGraph::class

    @Composable
    fun composeViewModel(model: TerminateDraraTecSetupViewModel) {
        TerminateDraraTecSetupScreen(model = model)
    }

    /**
     * The tracked screen name is the literal dialog title text, grouped under "kid_sim". Editing
     * the string changes what analytics reports.
     */
    override val screenNameAndGroup: Analytics.ScreenNameAndGroup
        get() = Analytics.ScreenNameAndGroup("Naozaj chcete skončiť?", "kid_sim")

    /**
     * Told when the user confirms ending the setup. Only the confirm button reaches it; closing
     * does not.
     */
    interface Listener {
        fun onTerminationConfirmed()
    }
}
