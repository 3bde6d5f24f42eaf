/*
 * Shows the confirmation for turning off call blocking as a Compose bottom sheet. createViewModel
 * reads the factory from the DeactivateControllerGraph and builds a DeactivateViewModel, passing
 * the controller itself as the view model's dismiss target. renderScreen then draws
 * deactivateScreen against that model. Both dialog buttons lead the view model to call
 * dismissDialog, which pops this controller. getScreenNameAndGroup supplies the labels for
 * analytics screen tracking.
 */
package sk.o2.mojeo2.callblocker.list.deactivate

import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.analytics.Analytics
import sk.o2.callblocker.ui.list.CallBlockerNavigator
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.base.ui.SimpleDialogController
import sk.o2.mojeo2.callblocker.list.deactivate.di.DeactivateControllerGraph

/**
 * Bottom-sheet dialog asking the user to confirm turning off call blocking.
 */
class DeactivateDialogController :
    BaseComposeBottomSheetController<DeactivateControllerGraph, DeactivateViewModel>(),
    CallBlockerNavigator,
    Analytics.TracksScreenView,
    SimpleDialogController.Listener,
    DeactivateNavigator {

    @Composable
    override fun DeactivateViewModel.renderScreen() {
        deactivateScreen(this)
    }

    /**
     * The saved state is unused; the controller passes itself so the view model can pop the sheet.
     */
    override fun createViewModel(parentGraph: DeactivateControllerGraph, savedState: String?): DeactivateViewModel {
        val factory = parentGraph.deactivateViewModelFactory
        return DeactivateViewModel(
            factory.dispatcherProvider,
            factory.callBlocker,
            factory.analytics,
            this
        )
    }

    override val parentGraphClass: KClass<DeactivateControllerGraph> = DeactivateControllerGraph::class

    /**
     * The group value call_blocker files this screen under the same analytics group as other call
     * blocker screens.
     */
    override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup {
        return Analytics.ScreenNameAndGroup(
            "Zrušenie blokovania hovorov",
            "call_blocker"
        )
    }

    /**
     * Called from both deactivate and close in the view model. It pops only this controller and
     * leaves the screens beneath it in place.
     */
    fun dismissDialog() {
        router.popController(this)
    }

}
