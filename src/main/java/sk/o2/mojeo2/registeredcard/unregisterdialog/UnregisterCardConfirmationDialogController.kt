/*
 * Bottom-sheet controller for confirming card removal. It reads an optional ComfortPay warning
 * from its arguments and builds the view model from that state, the graph's dispatcher provider
 * and itself as navigator. It then renders the Compose screen with that view model.
 * parentGraphClass names the graph type that createViewModel receives, and screen-view tracking
 * reports a fixed name and group.
 */
package sk.o2.mojeo2.registeredcard.unregisterdialog

import android.os.Bundle
import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.analytics.Analytics.ScreenNameAndGroup
import sk.o2.analytics.Analytics.TracksScreenView
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.registeredcard.unregisterdialog.di.UnregisterCardConfirmationDialogControllerGraph

private const val KEY_COMFORT_PAY_WARNING = "arg.comfort_pay_warning"

class UnregisterCardConfirmationDialogController(bundle: Bundle) :
    BaseComposeBottomSheetController<UnregisterCardConfirmationDialogControllerGraph, UnregisterCardConfirmationViewModel>(bundle),
    UnregisterCardConfirmationNavigator,
    TracksScreenView {

    /**
     * The warning is stored as an enum ordinal. For example, 0 maps to the first entry of
     * ComfortPayWarning.entries, and a missing key yields -1, which becomes null. A stored ordinal
     * must lie within the entries.
     */
    override fun createViewModel(parentGraph: UnregisterCardConfirmationDialogControllerGraph, savedState: String?): UnregisterCardConfirmationViewModel {
        // A negative ordinal means no warning was passed
        val warning = args.getInt(KEY_COMFORT_PAY_WARNING, -1).takeIf { it >= 0 }
            ?.let { ComfortPayWarning.entries[it] }
        // Passing this as the navigator works because the controller implements
        // UnregisterCardConfirmationNavigator, which declares no members.
        return UnregisterCardConfirmationViewModel(
            UnregisterCardConfirmationViewModel.State(warning = warning),
            parentGraph.unregisterCardConfirmationDialogViewModelFactory.dispatcherProvider,
            this,
        )
    }

    @Composable
    override fun UnregisterCardConfirmationViewModel.renderScreen() {
        UnregisterCardConfirmationScreen(this)
    }

    override val parentGraphClass: KClass<UnregisterCardConfirmationDialogControllerGraph>
        get() = UnregisterCardConfirmationDialogControllerGraph::class

    override fun getScreenNameAndGroup(): ScreenNameAndGroup =
        ScreenNameAndGroup("Naozaj si prajete odobrať platobnú kartu?", "payment_settings")

    interface Listener {
        fun onConfirmed()
    }
}
