/*
 * Shows a bottom-sheet dialog whose Compose content is the consents-and-approvals screen, driven
 * by a view model built from the DI graph. The controller takes the view model's collaborators
 * from the graph's factory and passes itself in as the dialog controller. It also wraps itself in
 * an intent helper that turns each URL into an ACTION_VIEW intent. Analytics gets a fixed screen
 * name and group.
 */
package sk.o2.mojeo2.bundling.bundling.consents.initial

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.analytics.Analytics
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.bundling.bundling.consents.initial.di.InitialConsentAndApprovalsDialogControllerGraph

public class InitialConsentAndApprovalsDialogController :
    BaseComposeBottomSheetController<InitialConsentAndApprovalsDialogControllerGraph, InitialConsentAndApprovalsViewModel>(),
    InitialConsentAndApprovalsNavigator,
    Analytics.TracksScreenView  {

    public interface Listener {
        public fun onComplete()
    }

    @Composable
    override fun InitialConsentAndApprovalsViewModel.renderScreen() {
        // Delegates to Content, which takes the view model as an explicit parameter.
        Content(this)
    }

    @Composable
    public fun Content(viewModel: InitialConsentAndApprovalsViewModel) {
        InitialConsentAndApprovalsScreen(viewModel)
    }

    override val parentGraphClass: KClass<InitialConsentAndApprovalsDialogControllerGraph>
        get() = InitialConsentAndApprovalsDialogControllerGraph::class

    override fun createViewModel(
        parentGraph: InitialConsentAndApprovalsDialogControllerGraph,
        savedState: String?
    ): InitialConsentAndApprovalsViewModel {
        // The factory only supplies dependencies; the view model is constructed directly below.
        val factory = parentGraph.initialConsentAndApprovalsViewModelFactory
        // Every view model starts from the same fixed State; savedState is not read here.
        return InitialConsentAndApprovalsViewModel(
            state = InitialConsentAndApprovalsViewModel.State(false, false, null),
            dispatcherProvider = factory.dispatcherProvider,
            consentAndApprovalsSaver = factory.consentAndApprovalsSaver,
            urlDao = factory.urlDao,
            intentHelper = ControllerIntentHelper(this) { _, url -> Intent(Intent.ACTION_VIEW, Uri.parse(url)) },
            dialogController = this
        )
    }

    override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup = Analytics.ScreenNameAndGroup(
        screenName = "Využite O2 Spolu naplno",
        group = "bundling"
    )
}
