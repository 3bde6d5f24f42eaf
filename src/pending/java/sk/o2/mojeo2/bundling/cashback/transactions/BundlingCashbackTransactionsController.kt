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

    override fun createViewModel(graph: Graph, key: String): ViewModel {
        // Cast throws if the graph passed in is not the type named by parentGraphClass.
        val vmFactory = (graph as BundlingCashbackTransactionsControllerGraph).bundlingCashbackTransactionsViewModelFactory
        // Starts with an empty list. The controller passes itself as navigator.
        return BundlingCashbackTransactionsViewModel(
            initialState = BundlingCashbackTransactionsViewModel.State(emptyList()),
            dispatcherProvider = vmFactory.dispatcherProvider,
            subscriberRepository = vmFactory.subscriberRepository,
            bundlingRepository = vmFactory.bundlingRepository,
            cashbackRepository = vmFactory.cashbackRepository,
            contactsManager = vmFactory.contactsManager,
            navigator = this
        )
    }

    @Composable
    override fun renderScreen(model: ViewModel) {
        // Assumes the model came from createViewModel above; any other type throws here.
        ScreenContent(model as BundlingCashbackTransactionsViewModel)
    }

    @Composable
    fun ScreenContent(model: BundlingCashbackTransactionsViewModel) {
        BundlingCashbackTransactionsScreen(model)
    }

    /**
     * These strings are reported to analytics; changing them changes the recorded screen identity.
     */
    override fun getScreenNameAndGroup() = Analytics.ScreenNameAndGroup("História odmien", "bundling")
}
