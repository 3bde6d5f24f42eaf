package sk.o2.mojeo2.bundling2.about.shareddata

import sk.o2.base.DispatcherProvider
import sk.o2.base.ui.BaseViewModel
import sk.o2.intent.ControllerIntentHelper

/**
 * Stateless view model (state is Unit) whose setup does nothing. Links open through the intent
 * helper; close dismisses the dialog controller.
 */
internal class Bundling2AboutSharedDataViewModel(
    dispatcherProvider: DispatcherProvider,
    private val controllerIntentHelper: ControllerIntentHelper,
    private val dialogController: Bundling2AboutSharedDataDialogController,
) : BaseViewModel<Unit>(Unit, dispatcherProvider) {

    override fun setup() {}

    fun linkClicked(url: String) {
        controllerIntentHelper.openCustomTab(url, true)
    }

    fun closeClicked() {
        dialogController.dismiss()
    }
}
