/*
 * Shows a bottom-sheet dialog. createViewModel builds the view model from the graph factory's
 * dispatcherProvider and this controller. renderScreen runs with that view model as its receiver
 * and passes it to renderContent, which draws SmartIdRequiredScreen. Because the view model holds
 * the controller, the screen can reach it to find the listener and to dismiss. The controller also
 * reports a fixed screen name and group for analytics.
 */
package sk.o2.mojeo2.bundling.bundling.smartid

import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.analytics.Analytics
import sk.o2.base.di.Graph
import sk.o2.base.viewmodel.ViewModel
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.bundling.bundling.smartid.di.SmartIdRequiredDialogControllerGraph

public class SmartIdRequiredDialogController() :
    BaseComposeBottomSheetController<SmartIdRequiredDialogControllerGraph, SmartIdRequiredViewModel>(),
    SmartIdRequiredNavigator,
    Analytics.TracksScreenView {
    @Composable
    override fun SmartIdRequiredViewModel.renderScreen() {
        val smartIdRequiredViewModel = this

        renderContent(smartIdRequiredViewModel)
    }

    override fun createViewModel(graph: SmartIdRequiredDialogControllerGraph, key: String?): SmartIdRequiredViewModel {
        val viewModel = graph
        // Only dispatcherProvider is taken from the factory. Passing this controller lets the
        // screen call findListener and dismiss on it.
        return SmartIdRequiredViewModel(viewModel.smartIdRequiredViewModelFactory.dispatcherProvider, this)
    }

    /**
     * Names the graph type this controller's graph is bound to. createViewModel receives a graph
     * of this type.
     */
    override val parentGraphClass: KClass<SmartIdRequiredDialogControllerGraph> =
        SmartIdRequiredDialogControllerGraph::class

    @Composable public fun renderContent(viewModel: SmartIdRequiredViewModel) {
        SmartIdRequiredScreen(viewModel = viewModel)
    }

    override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup =
        Analytics.ScreenNameAndGroup(
            screenName = "Pre pokračovanie zadajte bezpečnostný kód",
            group = "bundling"
        )

    /**
     * SmartIdRequiredScreen casts whatever findListener returns to this type and calls
     * onGoToSmartId when the primary action is clicked.
     */
    public interface Listener {
        public fun onGoToSmartId()
    }
}
