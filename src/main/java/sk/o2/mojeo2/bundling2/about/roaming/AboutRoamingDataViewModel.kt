/*
 * Handles the roaming-data dialog's actions. A tapped link opens in a custom tab through the
 * intent helper, and closing dismisses the dialog through its controller.
 */
package sk.o2.mojeo2.bundling2.about.roaming

import sk.o2.base.DispatcherProvider
import sk.o2.base.ui.BaseViewModel
import sk.o2.intent.ControllerIntentHelper

internal class AboutRoamingDataViewModel(
    dispatcherProvider: DispatcherProvider,
    val intentHelper: ControllerIntentHelper,
    val dialogController: AboutRoamingDataDialogController,
) : BaseViewModel<Unit>(Unit, dispatcherProvider) {

    override fun setup() {}

    fun linkClicked(url: String) {
        intentHelper.openCustomTab(url, useDefaultShareState = true)
    }

    fun closeClicked() {
        dialogController.dismiss()
    }
}
