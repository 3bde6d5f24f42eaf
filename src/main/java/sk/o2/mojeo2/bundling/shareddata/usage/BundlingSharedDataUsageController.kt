/*
 * Controller for the shared data usage screen. It takes a factory from its parent graph and builds
 * the view model from that factory's dependencies, passing itself as the navigator. It then
 * renders the Compose screen from that model and reports a fixed screen name and group for
 * analytics screen-view tracking.
 */
package sk.o2.mojeo2.bundling.shareddata.usage

import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.bundling.shareddata.usage.di.BundlingSharedDataUsageControllerGraph

class BundlingSharedDataUsageController :
    BaseComposeController<BundlingSharedDataUsageControllerGraph, BundlingSharedDataUsageViewModel>(),
    BundlingSharedDataUsageNavigator,
    Analytics.TracksScreenView {

    /**
     * Must name the same graph type as the first type argument, which createViewModel receives as
     * parentGraph.
     */
    override val parentGraphClass = BundlingSharedDataUsageControllerGraph::class

    override fun createViewModel(
        parentGraph: BundlingSharedDataUsageControllerGraph,
        savedState: String?,
    ): BundlingSharedDataUsageViewModel {
        val factory = parentGraph.bundlingSharedDataUsageViewModelFactory
        // savedState is ignored, so every call starts from a default State; the argument order
        // must match the view model's constructor.
        return BundlingSharedDataUsageViewModel(
            BundlingSharedDataUsageViewModel.State(),
            factory.dispatcherProvider,
            factory.subscriberRepository,
            factory.bundlingRepository,
            factory.bundlingAvatarRepository,
            factory.tariffDetailsRepository,
            factory.bundlingSyncer,
            factory.contactsManager,
            this,
        )
    }

    @Composable
    override fun BundlingSharedDataUsageViewModel.renderScreen() {
        SharedDataUsageContent(this)
    }

    @Composable
    fun SharedDataUsageContent(model: BundlingSharedDataUsageViewModel) {
        BundlingSharedDataUsageScreen(model)
    }

    /**
     * Screen name first, group second.
     */
    override fun getScreenNameAndGroup() = Analytics.ScreenNameAndGroup("Dátová rezerva", "bundling")
}
