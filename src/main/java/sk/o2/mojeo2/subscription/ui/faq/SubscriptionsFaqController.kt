package sk.o2.mojeo2.subscription.ui.faq

import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.base.di.Graph
import sk.o2.mojeo2.base.ui.BaseComposeController

public class SubscriptionsFaqController : BaseComposeController<EmptyViewModelGraph, EmptyViewModel>(), SubscriptionsFaqNavigator {

    /**
     * Must name the graph that createViewModel casts to, or that cast throws ClassCastException.
     */
    override fun getParentGraphClass(): KClass<*> = EmptyViewModelGraph::class

    @Composable
    override fun renderScreen(model: EmptyViewModel) {
        // Passes itself so the screen's back action reaches navigateBack.
        SubscriptionsFaqScreen(navigator = this)
    }

    override fun createViewModel(parentGraph: Graph, key: String): EmptyViewModel {
        val dispatcherProvider = (parentGraph as EmptyViewModelGraph).emptyViewModelFactory.dispatcherProvider
        return EmptyViewModel(
            initialState = false,
            dispatcherProvider = dispatcherProvider,
        )
    }

    override fun navigateBack() {
        navigator.back(this)
    }
}
