/*
 * Hosts the deactivation confirmation as a bottom sheet. It takes its factory from the parent
 * graph, builds the view model with itself as the dialog controller, renders the dialog screen and
 * reports a fixed screen name and group to analytics. The view model delivers the confirmation to
 * the target controller when that controller implements the nested Listener.
 */
package sk.o2.mojeo2.registeredcard.comfortpay.deactivation

import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.base.ui.SimpleDialogController
import sk.o2.mojeo2.registeredcard.comfortpay.deactivation.di.ComfortPayDeactivationControllerGraph

class ComfortPayDeactivationDialogController :
    BaseComposeBottomSheetController<ComfortPayDeactivationControllerGraph,
        ComfortPayDeactivationViewModel>(),
    ComfortPayDeactivationNavigator,
    Analytics.TracksScreenView,
    SimpleDialogController.Listener {

    override val parentGraphClass = ComfortPayDeactivationControllerGraph::class

    override fun createViewModel(
        parentGraph: ComfortPayDeactivationControllerGraph,
        savedState: String?,
    ): ComfortPayDeactivationViewModel {
        // The view model receives this controller itself so it can dismiss the sheet and reach the
        // target controller; savedState is ignored.
        val factory = parentGraph.comfortPayDeactivationViewModelFactory
        return ComfortPayDeactivationViewModel(
            dispatcherProvider = factory.dispatcherProvider,
            comfortPayAnalyticsLogger = factory.comfortPayAnalyticsLogger,
            dialogController = this,
        )
    }

    @Composable
    override fun ComfortPayDeactivationViewModel.renderScreen() {
        deactivationDialogScreen(model = this)
    }

    override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup {
        return Analytics.ScreenNameAndGroup(
            screenName = "Naozaj si prajete deaktivovať automatické platby?",
            group = "ComfortPay",
        )
    }

    /**
     * The view model casts the target controller to this type and skips the call when the target
     * does not implement it.
     */
    interface Listener {
        fun onDeactivationConfirmed()
    }
}
