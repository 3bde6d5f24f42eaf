/*
 * Hosts the cashback transactions screen. The base controller resolves the graph named by
 * parentGraphClass and passes it to createViewModel. It later calls renderScreen on the view model
 * built there. The controller also serves as the navigator handed to that view model and reports a
 * fixed screen name and group for analytics.
 */
package sk.o2.mojeo2.bundling.cashback.transactions

import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import sk.o2.base.di.Graph
import sk.o2.base.viewmodel.ViewModel
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.bundling.cashback.transactions.di.BundlingCashbackTransactionsControllerGraph

class BundlingCashbackTransactionsController :
    BaseComposeController<BundlingCashbackTransactionsControllerGraph, BundlingCashbackTransactionsViewModel>(),
    BundlingCashbackTransactionsNavigator,
    Analytics.TracksScreenView {

    override val parentGraphClass
        get() = BundlingCashbackTransactionsControllerGraph::class

    override fun createViewModel(parentGraph: BundlingCashbackTransactionsControllerGraph, savedState: String?): BundlingCashbackTransactionsViewModel {
        val vmFactory = parentGraph.bundlingCashbackTransactionsViewModelFactory
        // All dependencies are copied from the graph's factory, and state always starts with an
        // empty list regardless of savedState.
        return BundlingCashbackTransactionsViewModel(
            initialState = BundlingCashbackTransactionsViewModel.State(emptyList()),
            dispatcherProvider = vmFactory.dispatcherProvider,
            subscriberRepository = vmFactory.subscriberRepository,
            bundlingRepository = vmFactory.bundlingRepository,
            cashbackRepository = vmFactory.cashbackRepository,
            contactsManager = vmFactory.contactsManager,
            controller = this
        )
    }

    @Composable
    override fun BundlingCashbackTransactionsViewModel.renderScreen() {
        // Rendering goes through ScreenContent, which delegates to the screen composable.
        ScreenContent(this)
    }

    @Composable
    fun ScreenContent(model: BundlingCashbackTransactionsViewModel) {
        BundlingCashbackTransactionsScreen(model)
    }

    override fun getScreenNameAndGroup() = Analytics.ScreenNameAndGroup("História odmien", "bundling")
}
