/*
 * Hosts the anti-fraud protection dialog as a Compose bottom sheet. It builds the view model from
 * the parent graph's factory and passes itself in, so the view model can dismiss it. It renders
 * DraraTecAntiFraudProtectionScreen and supplies a screen name and group for analytics. Cancelling
 * the sheet notifies the target controller if it implements Listener.
 */
package sk.o2.mojeo2.draratec.management.antifraud

import android.content.DialogInterface

import androidx.compose.runtime.Composable

import sk.o2.analytics.Analytics
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.draratec.management.antifraud.di.DraraTecAntiFraudProtectionDialogControllerGraph

class DraraTecAntiFraudProtectionDialogController : BaseComposeBottomSheetController<DraraTecAntiFraudProtectionDialogControllerGraph, DraraTecAntiFraudProtectionViewModel>(),
    DraraTecAntiFraudProtectionNavigator,
    Analytics.TracksScreenView {
    override val parentGraphClass = DraraTecAntiFraudProtectionDialogControllerGraph::class

    /**
     * savedState is not used, so the state is rebuilt from the subscriber repository each time the
     * view model is created.
     */
    override fun createViewModel(parentGraph: DraraTecAntiFraudProtectionDialogControllerGraph, savedState: String?) =
        with(parentGraph.draraTecAntiFraudProtectionViewModelFactory) {
            DraraTecAntiFraudProtectionViewModel(
                dispatcherProvider,
                subscriberRepository,
                controller = this@DraraTecAntiFraudProtectionDialogController
            )
        }

    @Composable
    override fun DraraTecAntiFraudProtectionViewModel.renderScreen() {
        DraraTecAntiFraudProtectionScreen(this)
    }

    override fun getScreenNameAndGroup() = Analytics.ScreenNameAndGroup(
        screenName = "Momentálne nemôžete zmeniť nastavenia",
        group = "kid_sim"
    )

    /**
     * The empty default body lets a target implement Listener without overriding onCancelled.
     */
    interface Listener {
        fun onCancelled() {}
    }

    /**
     * The close button reaches the same listener through the view model's closeClick, not through
     * this method.
     */
    override fun onCancel(dialog: DialogInterface) {
        (targetController as? Listener)?.onCancelled()
    }
}
