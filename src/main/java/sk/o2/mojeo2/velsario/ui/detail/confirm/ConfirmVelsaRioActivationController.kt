/*
 * Shows a bottom sheet that asks the user to confirm an activation. It reads the name, price,
 * optional change-fee info and email from its argument bundle into the view model's first state.
 * It then passes itself to the view model, which dismisses it and notifies its target controller.
 * Rendering goes to the screen composable, bound to that view model.
 */
package sk.o2.mojeo2.velsario.ui.detail.confirm

import android.os.Bundle
import androidx.compose.runtime.Composable
import android.content.Intent
import android.net.Uri
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.velsario.ui.detail.confirm.di.ConfirmVelsaRioActivationControllerGraph

class ConfirmVelsaRioActivationController(bundle: Bundle) :
    BaseComposeBottomSheetController<ConfirmVelsaRioActivationControllerGraph, ConfirmVelsaRioActivationViewModel>(bundle),
    ConfirmVelsaRioActivationNavigator {

    override val parentGraphClass = ConfirmVelsaRioActivationControllerGraph::class

    override fun createViewModel(
        parentGraph: ConfirmVelsaRioActivationControllerGraph,
        savedState: String?,
    ): ConfirmVelsaRioActivationViewModel {
        // Name, price and email are required, and a missing one throws through error();
        // changeFeeInfo may be absent and then stays null.
        val name = args.getString("name") ?: error("No name")
        val price = args.getString("price") ?: error("No price")
        val changeFeeInfo = args.getString("changeFeeInfo")
        val email = args.getString("email") ?: error("No email")

        // The intent helper turns a URL into an ACTION_VIEW intent and ignores the lambda's first
        // argument.
        return ConfirmVelsaRioActivationViewModel(
            initialState = ConfirmVelsaRioActivationViewModel.State(name, price, changeFeeInfo, email),
            dispatcherProvider = parentGraph.confirmVelsaRioActivationViewModelFactory.dispatcherProvider,
            intentHelper = ControllerIntentHelper(this) { _, url -> Intent(Intent.ACTION_VIEW, Uri.parse(url)) },
            controller = this,
        )
    }

    @Composable
    override fun ConfirmVelsaRioActivationViewModel.renderScreen() {
        ConfirmVelsaRioActivationScreen(this)
    }

    /**
     * The controller that opens this sheet implements this to learn of confirmation;
     * confirmClicked casts the target to it.
     */
    interface Listener {
        fun onConfirmed()
    }
}
