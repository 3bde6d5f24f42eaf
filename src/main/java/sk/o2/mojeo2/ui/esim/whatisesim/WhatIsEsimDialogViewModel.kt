/*
 * View model with Unit state whose close method hands dismissal to the owning controller through
 * its internal dismiss call.
 */
package sk.o2.mojeo2.ui.esim.whatisesim

import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl

class WhatIsEsimDialogViewModel(
    dispatcherProvider: DispatcherProviderImpl,
    val controller: WhatIsEsimDialogController,
) : BaseViewModel<Unit>(Unit, dispatcherProvider) {

    fun close() {
        controller.dismissInternal()
    }

    override fun onDestroy() {
    }
}
