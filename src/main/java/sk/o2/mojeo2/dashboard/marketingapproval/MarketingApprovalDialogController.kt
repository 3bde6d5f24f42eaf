/*
 * Shows the marketing approval screen as a Compose bottom sheet and reports a screen view to
 * analytics. createViewModel takes its dependencies from the graph's view model factory. It starts
 * the model with an empty list of items and passes in the controller itself as the last argument.
 * renderScreen then draws MarketingApprovalScreen with that model as the receiver.
 */
package sk.o2.mojeo2.dashboard.marketingapproval

import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.analytics.Analytics
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.dashboard.marketingapproval.di.MarketingApprovalControllerGraph

class MarketingApprovalDialogController : BaseComposeBottomSheetController<MarketingApprovalControllerGraph, MarketingApprovalViewModel>(), Analytics.TracksScreenView, MarketingApprovalNavigator {
    @Composable
    override fun MarketingApprovalViewModel.renderScreen() {
        MarketingApprovalScreen(this)
    }

    /**
     * savedState is not read, so each new model starts with an empty item list. The intent
     * helper's fallback throws IllegalStateException whenever the helper calls it.
     */
    override fun createViewModel(graph: MarketingApprovalControllerGraph, savedState: String?): MarketingApprovalViewModel {
        val factory = graph.marketingApprovalViewModelFactory
        return MarketingApprovalViewModel(
            MarketingApprovalViewModel.State(emptyList()),
            factory.dispatcherProvider,
            factory.approver,
            factory.analytics,
            factory.urlsRepository,
            ControllerIntentHelper(this) { _, _ -> throw IllegalStateException("Missing WebView Activity Intent.") },
            this
        )
    }

    override val parentGraphClass: KClass<MarketingApprovalControllerGraph>
        get() = MarketingApprovalControllerGraph::class

    /**
     * The screen name and group used for this controller's screen-view analytics events.
     */
    override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup =
        Analytics.ScreenNameAndGroup("Dostávajte ponuky na mieru", "dashboard")
}
