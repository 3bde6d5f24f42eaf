/*
 * Shows a bottom-sheet dialog confirming a number termination, built around the contact MSISDN
 * passed in the controller's arguments. The controller builds its view model through the parent
 * graph's factory, passing itself so the view model can later find the listener, then renders the
 * Compose screen and reports a fixed analytics screen name. The dialog can be closed in two ways:
 * the close button goes through the view model, and a cancel goes straight to the target
 * controller.
 */
package sk.o2.mojeo2.tariffchange.ui.termination.success

import android.content.DialogInterface
import android.os.Bundle

import androidx.compose.runtime.Composable

import sk.o2.analytics.Analytics
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.tariffchange.ui.termination.success.di.TariffTerminationSuccessDialogControllerGraph
import sk.o2.msisdn.Msisdn

class TariffTerminationSuccessDialogController(bundle: Bundle) :
    BaseComposeBottomSheetController<TariffTerminationSuccessDialogControllerGraph, TariffTerminationSuccessDialogViewModel>(
        bundle
    ),
    TariffTerminationSuccessNavigator,
    Analytics.TracksScreenView {

    /**
     * Callback for whoever opened the dialog; the default body does nothing, so implementers need
     * not override it.
     */
    interface Listener {
        fun onDialogClosed() {
            // optional callback
        }
    }

    override val parentGraphClass = TariffTerminationSuccessDialogControllerGraph::class

    override fun createViewModel(
        parentGraph: TariffTerminationSuccessDialogControllerGraph,
        savedState: String?,
    ): TariffTerminationSuccessDialogViewModel {
        // A missing argument throws here, so whoever opens this dialog must put the number under
        // this key in the bundle.
        val contactMsisdn = args.getString("arg.contact_msisdn")?.let { Msisdn(it) }
            ?: error("No contact MSISDN id defined.")

        return parentGraph.tariffTerminationSuccessDialogViewModelFactory.create(
            state = TariffTerminationSuccessDialogViewModel.State(
                contactMsisdn = contactMsisdn,
            ),
            controller = this,
        )
    }

    @Composable
    override fun TariffTerminationSuccessDialogViewModel.renderScreen() {
        TariffTerminationSuccessDialogScreen(this)
    }

    override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup {
        return Analytics.ScreenNameAndGroup(
            screenName = "Ďakujeme - Zrušenie čísla",
            group = "more",
        )
    }

    /**
     * Cancel, unlike the close button, only reaches a listener that is the target controller
     * itself.
     */
    override fun onCancel(dialog: DialogInterface) {
        val listener = targetController as? Listener
        listener?.onDialogClosed()
    }
}
