/*
 * Shows the approval success message as a Compose bottom sheet. parentGraphClass names the graph
 * type that createViewModel receives. The view model is given this controller itself, so its close
 * action can dismiss the sheet.
 */
package sk.o2.mojeo2.dashboard.marketingapproval.success

import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.dashboard.marketingapproval.success.di.MarketingApprovalSuccessControllerGraph

internal class MarketingApprovalSuccessController :
    BaseComposeBottomSheetController<MarketingApprovalSuccessControllerGraph, MarketingApprovalSuccessViewModel>(),
    MarketingApprovalSuccessNavigator {

    @Composable
    override fun MarketingApprovalSuccessViewModel.renderScreen() {
        MarketingApprovalSuccessScreen(this)
    }

    /**
     * savedState is ignored. The dispatcher provider is the only dependency taken from the graph's
     * factory.
     */
    override fun createViewModel(parentGraph: MarketingApprovalSuccessControllerGraph, savedState: String?) = MarketingApprovalSuccessViewModel(
        dispatcherProvider = parentGraph.marketingApprovalSuccessViewModelFactory.dispatcherProvider,
        controller = this@MarketingApprovalSuccessController,
    )

    override val parentGraphClass: KClass<MarketingApprovalSuccessControllerGraph> = MarketingApprovalSuccessControllerGraph::class
}
