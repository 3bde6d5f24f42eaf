/*
 * Hosts the subscription list screen. It builds the view model from its dependency graph with an
 * empty item list and itself as navigator, renders SubscriptionsListScreen, and reports a fixed
 * screen name and analytics group. Its close, openDetail and openFaq methods drive the router by
 * popping this controller or pushing the detail or FAQ controller.
 */
package sk.o2.mojeo2.subscription.ui.list

import androidx.compose.runtime.Composable
import com.bluelinelabs.conductor.RouterTransaction
import sk.o2.analytics.Analytics
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.subscription.SubscriptionId
import sk.o2.mojeo2.subscription.ui.faq.SubscriptionsFaqController
import sk.o2.mojeo2.subscription.ui.list.di.SubscriptionsListControllerGraph

class SubscriptionsListController : BaseComposeController<SubscriptionsListControllerGraph, SubscriptionsListViewModel>(),
    SubscriptionsListNavigator, Analytics.TracksScreenView {

    override fun getScreenNameAndGroup() = Analytics.ScreenNameAndGroup(
        screenName = "Predplatné",
        group = "subscription",
    )

    /**
     * savedState is unused here, so the screen always starts with no rows until the state changes.
     */
    override fun createViewModel(graph: SubscriptionsListControllerGraph, savedState: String?) = graph.subscriptionsListViewModelFactory.build(
        initialState = SubscriptionsListViewModel.State(items = emptyList()),
        navigator = this,
    )

    override val parentGraphClass = SubscriptionsListControllerGraph::class

    @Composable
    override fun SubscriptionsListViewModel.renderScreen() {
        SubscriptionsListScreen(this)
    }

    fun close() {
        router.popController(this)
    }

    fun openDetail(id: SubscriptionId) {
        // The detail controller is obtained from the registry lookup rather than constructed
        // directly, unlike the FAQ controller below.
        router.pushController(RouterTransaction.with(controllerRegistryOf().openSubscriptionDetail(id)))
    }

    fun openFaq() {
        router.pushController(RouterTransaction.with(SubscriptionsFaqController()))
    }
}
