/*
 * Shows the success dialog for a registered or changed card as a bottom sheet, carrying the dialog
 * type and card text in its argument bundle. The secondary constructor writes both values into the
 * bundle. createViewModel reads them back from args and builds the view model from the graph's
 * factory, passing the controller itself so the view model can dismiss it. renderScreen then draws
 * the screen for that view model.
 */
package sk.o2.mojeo2.registeredcard.successdialog

import android.os.Bundle

import androidx.compose.runtime.Composable

import kotlin.reflect.KClass

import sk.o2.base.android.putEnum
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.registeredcard.successdialog.di.RegisterCardSuccessDialogControllerGraph

class RegisterCardSuccessDialogController(bundle: Bundle) : BaseComposeBottomSheetController<RegisterCardSuccessDialogControllerGraph, RegisterCardSuccessDialogViewModel>(bundle), RegisterCardSuccessDialogNavigator {

    constructor(type: DialogType, cardInfo: String?) : this(Bundle().apply {
        putEnum(KEY_DIALOG_TYPE, type)
        putString(KEY_CARD_INFO, cardInfo)
    })

    override fun createViewModel(graph: RegisterCardSuccessDialogControllerGraph, savedState: String?): RegisterCardSuccessDialogViewModel {
        // A missing key yields -1, which fails the non-negative check and throws instead of
        // opening a dialog with no type. Otherwise the value indexes DialogType.entries.
        val dialogType = args.getInt(KEY_DIALOG_TYPE, -1).takeIf { it >= 0 }?.let { DialogType.entries[it] } ?: error("No DialogType provided.")
        val cardInfo = args.getString(KEY_CARD_INFO)
        return graph.registerCardSuccessDialogViewModelFactory.run {
            // The factory only supplies dependencies; state comes from the arguments, and this
            // controller is passed in as the one the view model will dismiss.
            RegisterCardSuccessDialogViewModel(RegisterCardSuccessDialogViewModel.State(dialogType, cardInfo), dispatcherProvider, analytics, this@RegisterCardSuccessDialogController)
        }
    }

    override val parentGraphClass: KClass<RegisterCardSuccessDialogControllerGraph> = RegisterCardSuccessDialogControllerGraph::class

    @Composable
    override fun RegisterCardSuccessDialogViewModel.renderScreen() {
        registerCardSuccessDialogScreen(this)
    }

    companion object {
        private const val KEY_DIALOG_TYPE = "arg.dialog_type"
        private const val KEY_CARD_INFO = "arg.card_info"
    }
}
