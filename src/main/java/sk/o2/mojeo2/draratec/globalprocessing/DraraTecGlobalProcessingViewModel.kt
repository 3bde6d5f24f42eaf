/*
 * View model with Unit state that only keeps the controller for the screen's click handler.
 */
package sk.o2.mojeo2.draratec.globalprocessing

import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl

internal class DraraTecGlobalProcessingViewModel(
  dispatcherProvider: DispatcherProviderImpl,
  val controller: DraraTecGlobalProcessingDialogController,
) : BaseViewModel<Unit>(Unit, dispatcherProvider)
