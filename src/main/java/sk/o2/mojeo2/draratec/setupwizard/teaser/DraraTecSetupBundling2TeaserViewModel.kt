/*
 * View model whose state is Unit and whose setup does nothing; it only carries the controller, so
 * the screen can dismiss the dialog.
 */
package sk.o2.mojeo2.draratec.setupwizard.teaser

import sk.o2.base.DispatcherProvider
import sk.o2.base.ui.BaseViewModel

class DraraTecSetupBundling2TeaserViewModel(
    dispatcherProvider: DispatcherProvider,
    val controller: DraraTecSetupBundling2TeaserDialogController,
) : BaseViewModel<Unit>(Unit, dispatcherProvider) {

    override fun setup() {}
}
