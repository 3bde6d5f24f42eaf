/*
 * View model whose state is the TerminationReason passed in at construction. It keeps a reference
 * to its controller so the screen can reach the controller's router to pop it.
 */
package sk.o2.mojeo2.ui.esim.termination

import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl

class EsimInstallationTerminationViewModel : BaseViewModel<TerminationReason> {
  val controller: EsimInstallationTerminationController

  constructor(initialViewState: TerminationReason, dispatcherProvider: DispatcherProviderImpl,
      controller: EsimInstallationTerminationController) : super(initialViewState, dispatcherProvider) {
    this@EsimInstallationTerminationViewModel.controller = controller
  }

  override fun setup() {}
}
