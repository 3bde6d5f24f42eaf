/*
 * Shows the consent screen in a Compose bottom sheet and acts as the ConsentNavigator for its own
 * view model. The dependencies come from ConsentDialogControllerGraph through its factory. The
 * view model gets an intent helper that opens links in a viewer. When the user goes back, the
 * sheet closes and the call is passed on to the target controller.
 */
package sk.o2.mojeo2.intro.consent

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.consent.ui.ConsentNavigator
import sk.o2.consent.ui.ConsentViewModel
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.intro.consent.di.ConsentDialogControllerGraph

class ConsentDialogController : BaseComposeBottomSheetController<ConsentDialogControllerGraph, ConsentViewModel>(), ConsentNavigator {

    @Composable
    override fun ConsentViewModel.renderScreen() {
        Content(model = this)
    }

    /**
     * savedState is not read, so every new view model starts with all three boxes unchecked and
     * both URLs null.
     */
    override fun createViewModel(parentGraph: ConsentDialogControllerGraph, savedState: String?): ConsentViewModel {
        val factory = parentGraph.consentViewModelFactory
        // Passing this as dialogController lets the view model call back into navigateBack on this
        // controller.
        return ConsentViewModel(
            state = ConsentViewModel.State(
                termsOfUseChecked = false,
                analyticsTrackingChecked = false,
                marketingTrackingChecked = false,
                termsOfUseUrl = null,
                trackingUrl = null,
            ),
            dispatcherProvider = factory.dispatcherProvider,
            consentSender = factory.consentSender,
            urlDao = factory.urlDao,
            intentHelper = ControllerIntentHelper(this) { _, url -> Intent(Intent.ACTION_VIEW, Uri.parse(url)) },
            dialogController = this
        )
    }

    /**
     * Names the graph type the base class looks up to pass into createViewModel.
     */
    override val parentGraphClass: KClass<ConsentDialogControllerGraph> = ConsentDialogControllerGraph::class

    @Composable
    fun Content(model: ConsentViewModel) {
        ConsentScreen(model = model)
    }

    /**
     * The sheet is dismissed first. The call is then forwarded only if a target controller is set
     * and it also implements ConsentNavigator; otherwise nothing more happens.
     */
    override fun navigateBack() {
        dismissInternal()

        (targetController as? ConsentNavigator)?.navigateBack()
    }
}
