/*
 * Shows a Compose bottom-sheet dialog whose DialogType travels in the controller's Bundle
 * arguments. createViewModel reads the type back, takes the dispatcher and analytics from the
 * factory on the parent graph, and builds the view model with the type and the flag false. It
 * passes itself as the controller argument, and renderScreen draws the screen from that view
 * model.
 */
package sk.o2.mojeo2.registeredcard.registerdialog

import android.os.Bundle
import androidx.compose.runtime.Composable
import sk.o2.base.android.putEnum
import android.content.Intent
import android.net.Uri
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.registeredcard.registerdialog.di.RegisterCardAndConsentDialogControllerGraph
import sk.o2.mojeo2.registeredcard.registerdialog.di.RegisterCardAndConsentDialogViewModelFactory

class RegisterCardAndConsentDialogController(bundle: Bundle) :
    BaseComposeBottomSheetController<RegisterCardAndConsentDialogControllerGraph, RegisterCardAndConsentDialogViewModel>(bundle),
    RegisterCardAndConsentDialogNavigator {

    /**
     * putEnum stores the type under ARG_DIALOG_TYPE, and createViewModel reads it back with
     * getInt, so the stored value must be the ordinal as an Int.
     */
    constructor(type: DialogType) : this(Bundle().apply { putEnum(ARG_DIALOG_TYPE, type) })

    interface Listener {
        fun onCardRegistered(cardId: String)
        fun onConsentGiven(cardId: String)
    }

    override fun createViewModel(
        parentGraph: RegisterCardAndConsentDialogControllerGraph,
        savedState: String?
    ): RegisterCardAndConsentDialogViewModel {
        // The dialog type is stored as its ordinal; a negative value means it is missing
        val ordinal = args.getInt(ARG_DIALOG_TYPE, -1).takeIf { it >= 0 }
        // A missing argument fails with IllegalStateException, while a stored ordinal outside
        // DialogType.entries throws IndexOutOfBoundsException instead.
        val type = ordinal?.let { DialogType.entries[it] } ?: error("No DialogType provided.")
        val factory: RegisterCardAndConsentDialogViewModelFactory = parentGraph.registerCardAndConsentDialogViewModelFactory
        return RegisterCardAndConsentDialogViewModel(
            state = RegisterCardAndConsentDialogViewModel.State(type, false),
            dispatcherProvider = factory.dispatcherProvider,
            intentHelper = ControllerIntentHelper(this) { _, url -> Intent(Intent.ACTION_VIEW, Uri.parse(url)) },
            analytics = factory.analytics,
            controller = this
        )
    }

    override val parentGraphClass get() = RegisterCardAndConsentDialogControllerGraph::class

    @Composable
    override fun RegisterCardAndConsentDialogViewModel.renderScreen() {
        RegisterCardAndConsentDialogScreen(this)
    }

    companion object {
        private const val ARG_DIALOG_TYPE = "arg.dialog_type"
    }
}
