package sk.o2.mojeo2.dashboard.marketingapproval.success

import androidx.compose.runtime.Composable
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
     * Only the dispatcher comes from the graph; the view model gets this controller directly so
     * closeClick can call dismissInternal on it.
     */
    override fun MarketingApprovalSuccessControllerGraph.createViewModel(key: String) = MarketingApprovalSuccessViewModel(
        dispatcherProvider = marketingApprovalSuccessViewModelFactory.dispatcherProvider,
        controller = this@MarketingApprovalSuccessController,
    )

    override val parentGraphClass = MarketingApprovalSuccessControllerGraph::class
}
