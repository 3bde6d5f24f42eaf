package sk.o2.mojeo2.bundling.shareddata.eligibility

import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.intent.IntentHelper

/**
 * Keeps no state (Unit) and turns the sheet's two actions into side effects: a link opens in a
 * custom tab, and close dismisses the owning controller.
 */
class SharedDataEligibilityInfoViewModel(
  dispatcherProvider: DispatcherProviderImpl,
  val intentHelper: IntentHelper,
  val dialogController: SharedDataEligibilityInfoDialogController,
) : BaseViewModel<Unit>(Unit, dispatcherProvider) {

  fun linkClicked(url: String) {
    intentHelper.openCustomTab(url = url, useDefaultShareState = true)
  }

  fun closeClicked() {
    dialogController.dismiss()
  }
}
