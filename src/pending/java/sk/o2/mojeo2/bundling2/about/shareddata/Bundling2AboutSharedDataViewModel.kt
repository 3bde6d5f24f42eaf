package sk.o2.mojeo2.bundling2.about.shareddata

import sk.o2.base.DispatcherProvider
import sk.o2.base.ui.BaseViewModel
import sk.o2.intent.ControllerIntentHelper

/**
 * Stateless view model (state is Unit) whose setup does nothing. It holds the intent helper and
 * dialog controller but never reads them here.
 */
internal class Bundling2AboutSharedDataViewModel(
    dispatcherProvider: DispatcherProvider,
    private val controllerIntentHelper: ControllerIntentHelper,
    private val dialogController: Bundling2AboutSharedDataDialogController,
) : BaseViewModel<Unit, Unit>(Unit, dispatcherProvider) {

    override fun setup() {}
}
