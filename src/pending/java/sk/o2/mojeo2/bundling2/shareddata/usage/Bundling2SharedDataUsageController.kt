/*
 * Hosts the shared-data usage screen as a Compose controller that also reports an analytics screen
 * name and group. createViewModel casts the supplied component to the type returned by
 * componentClass and builds the view model from that component's factory dependencies and a
 * default State. renderContent then casts the model back and draws Bundling2SharedDataUsageScreen
 * with it.
 */
package sk.o2.mojeo2.bundling2.shareddata.usage

import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import sk.o2.base.di.ScopableComponent
import sk.o2.base.ui.SavedState
import sk.o2.base.ui.ViewModel
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.bundling2.shareddata.usage.di.Bundling2SharedDataUsageControllerComponent

class Bundling2SharedDataUsageController :
    BaseComposeController(),
    Bundling2SharedDataUsageNavigator,
    Analytics.TracksScreenView {

    override fun getScreenNameAndGroup() = Analytics.ScreenNameAndGroup("Dátová rezerva", "bundling")

    @Composable
    override fun renderContent(model: ViewModel) {
        // The cast relies on the model coming from createViewModel; any other ViewModel type
        // throws ClassCastException here.
        val castModel = model as Bundling2SharedDataUsageViewModel
        renderScreen(castModel)
    }

    @Composable
    fun renderScreen(
        viewModel: Bundling2SharedDataUsageViewModel,
    ) = Bundling2SharedDataUsageScreen(
        viewModel = viewModel,
    )

    override fun createViewModel(
        component: ScopableComponent,
        savedState: Void?,
    ): Bundling2SharedDataUsageViewModel =
        with((component as Bundling2SharedDataUsageControllerComponent).bundling2SharedDataUsageViewModelFactory) {
            Bundling2SharedDataUsageViewModel(
                reduxStore = Bundling2SharedDataUsageViewModel.State(),
                dispatcherProvider = dispatcherProvider,
                subscriberRepository = subscriberRepository,
                bundling2Repository = bundling2Repository,
                bundling2Syncer = bundling2Syncer,
                contactsManager = contactsManager,
                navigator = this@Bundling2SharedDataUsageController,
            )
        }

    override fun componentClass() = Bundling2SharedDataUsageControllerComponent::class
}
