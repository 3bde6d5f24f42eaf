package sk.o2.mojeo2.bundling.bundling.consents.initial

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
    override fun renderContent(viewModel: InitialConsentAndApprovalsViewModel) {
        Content(viewModel)
    }

    @Composable
    public fun Content(viewModel: InitialConsentAndApprovalsViewModel) {
        InitialConsentAndApprovalsScreen(viewModel)
    }

    /**
     * This must name the same graph type that createViewModel receives.
     */
    override val parentGraphClass: KClass<InitialConsentAndApprovalsDialogControllerGraph>
        get() = InitialConsentAndApprovalsDialogControllerGraph::class

    override fun createViewModel(
        graph: InitialConsentAndApprovalsDialogControllerGraph,
        scopeKey: String
    ): InitialConsentAndApprovalsViewModel {
        val factory = graph.initialConsentAndApprovalsViewModelFactory
        // The controller passes itself as navigator, so the view model's navigation calls reach
        // this instance. Every new view model starts from State(false, false, null).
        return InitialConsentAndApprovalsViewModel(
            defaultState = InitialConsentAndApprovalsViewModel.State(false, false, null),
            dispatchers = factory.dispatcherProvider,
            consentAndApprovalsSaver = factory.consentAndApprovalsSaver,
            urlDao = factory.urlDao,
            navigatorHelper = ControllerIntentHelper(this) { it },
            navigator = this
        )
    }

    /**
     * Analytics records these exact strings for this screen, so renaming them changes how the
     * screen is reported.
     */
    override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup = Analytics.ScreenNameAndGroup(
        name = "Využite O2 Spolu naplno",
        group = "bundling"
    )
}
