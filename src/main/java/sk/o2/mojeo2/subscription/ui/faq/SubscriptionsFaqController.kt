/*
 * Hosts the subscriptions FAQ screen as a Compose controller whose parent graph is
 * EmptyViewModelGraph. It builds a placeholder view model and renders SubscriptionsFaqScreen,
 * passing itself in as the navigator. Going back pops this controller from the router.
 */
package sk.o2.mojeo2.subscription.ui.faq

import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.base.di.Graph
import sk.o2.mojeo2.base.ui.BaseComposeController

public class SubscriptionsFaqController : BaseComposeController<EmptyViewModelGraph, EmptyViewModel>(), SubscriptionsFaqNavigator {

    override val parentGraphClass: KClass<EmptyViewModelGraph> = EmptyViewModelGraph::class

    @Composable
    override fun EmptyViewModel.renderScreen() {
        SubscriptionsFaqScreen(controller = this@SubscriptionsFaqController)
    }

    /**
     * savedState is ignored, so the view model always starts as false; only the factory's
     * dispatcher provider is used.
     */
    override fun createViewModel(parentGraph: EmptyViewModelGraph, savedState: String?): EmptyViewModel {
        val dispatcherProvider = parentGraph.emptyViewModelFactory.dispatcherProvider
        return EmptyViewModel(
            initialState = false,
            dispatcherProvider = dispatcherProvider,
        )
    }

    override fun navigateBack() {
        router.popController(this)
    }
}
