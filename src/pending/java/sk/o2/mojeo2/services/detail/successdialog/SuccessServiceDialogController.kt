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
    override fun renderScreen(model: SuccessServiceDialogViewModel) {
        renderContent(model = model)
    }

    /**
     * The view model is built by hand with this controller, so its button can dismiss the sheet.
     * The key argument is ignored.
     */
    override fun createViewModel(graph: SuccessServiceDialogControllerGraph, key: String) = SuccessServiceDialogViewModel(
        dispatcherProvider = graph.successServiceDialogViewModelFactory.dispatcherProvider,
        controller = this
    )

    /**
     * Returns the graph type that createViewModel reads its factory from.
     */
    override fun getParentGraphClass(): KClass<*> = SuccessServiceDialogControllerGraph::class

    @Composable
    fun renderContent(model: SuccessServiceDialogViewModel) {
        SuccessServiceDialogScreen(model)
    }

    /**
     * These values are what analytics records for this screen, so changing them splits reporting.
     */
    override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup = Analytics.ScreenNameAndGroup(
        screenName = "Na vašej požiadavke pracujeme",
        screenGroup = "packages_and_services"
    )
}
