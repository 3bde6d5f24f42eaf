/*
 * View model with Unit as its state type; its one action, close, pops the owning controller off
 * that controller's router.
 */
package sk.o2.mojeo2.velsario.ui.info

import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.intent.IntentHelper

class VelsaRioInfoViewModel(
  dispatcherProvider: DispatcherProviderImpl,
  private val intentHelper: IntentHelper,
  private val controller: VelsaRioInfoController
) : BaseViewModel<Unit>(Unit, dispatcherProvider) {
    fun close() {
        controller.router.popController(controller)
    }
}
