/*
 * View model with Unit state and an empty setup, whose two handlers forward screen events. Links
 * open through the intent helper as a custom tab, and close dismisses the owning controller.
 */
package sk.o2.mojeo2.bundling2.shareddata.eligibility

import sk.o2.base.DispatcherProvider
import sk.o2.base.ui.BaseViewModel
import sk.o2.intent.ControllerIntentHelper

class SharedDataEligibilityInfoViewModel(
    dispatcherProvider: DispatcherProvider,
    val intentHelper: ControllerIntentHelper,
    val controller: SharedDataEligibilityInfoDialogController
) : BaseViewModel<Unit>(
    initialState = Unit,
    dispatcherProvider = dispatcherProvider
) {

    override fun setup() {}

    fun linkClicked(href: String) {
        intentHelper.openCustomTab(href, true)
    }

    fun closeClicked() {
        controller.dismiss()
    }
}
