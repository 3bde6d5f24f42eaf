/*
 * Hosts a bottom sheet with no state that tells the user their request is being processed. The
 * controller gives its base class the graph type, a way to build the view model and the screen to
 * render. The view model keeps a reference back to this controller so that its button can close
 * the sheet. The controller also reports a fixed screen name and group for screen-view analytics.
 */
package sk.o2.mojeo2.services.detail.successdialog

import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.analytics.Analytics
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.services.detail.successdialog.di.SuccessServiceDialogControllerGraph

class SuccessServiceDialogController :
    BaseComposeBottomSheetController<SuccessServiceDialogControllerGraph, SuccessServiceDialogViewModel>(),
    ProcessingServiceDialogNavigator,
    Analytics.TracksScreenView {

    @Composable
    override fun SuccessServiceDialogViewModel.renderScreen() {
        SuccessServiceDialogScreen(this)
    }

    /**
     * The view model is built by hand with this controller, so its button can dismiss the sheet.
     * The saved state is ignored.
     */
    override fun createViewModel(parentGraph: SuccessServiceDialogControllerGraph, savedState: String?) = SuccessServiceDialogViewModel(
        dispatcherProvider = parentGraph.successServiceDialogViewModelFactory.dispatcherProvider,
        controller = this
    )

    override val parentGraphClass: KClass<SuccessServiceDialogControllerGraph>
        get() = SuccessServiceDialogControllerGraph::class

    /**
     * Both values are constants, so every showing of this sheet reports the same screen name and
     * group.
     */
    override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup = Analytics.ScreenNameAndGroup(
        screenName = "Na vašej požiadavke pracujeme",
        group = "packages_and_services"
    )
}
