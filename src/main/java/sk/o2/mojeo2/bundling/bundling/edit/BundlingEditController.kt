/*
 * Hosts the group-rename screen. It resolves its dependencies from the bundling-edit graph and
 * builds the view model. It then renders the Compose form and reports a fixed screen name and
 * group for analytics.
 */
package sk.o2.mojeo2.bundling.bundling.edit

import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.bundling.BundlingNameValidator as bundlingNameValidator
import sk.o2.mojeo2.bundling.bundling.edit.di.BundlingEditControllerGraph
import sk.o2.validation.ValidatorStatus

class BundlingEditController :
    BaseComposeController<BundlingEditControllerGraph, BundlingEditViewModel>(),
    Analytics.TracksScreenView,
    BundlingEditNavigator {
    override val parentGraphClass
        get() = BundlingEditControllerGraph::class

    override fun createViewModel(parentGraph: BundlingEditControllerGraph, savedState: String?): BundlingEditViewModel {
        val bundlingEditViewModelFactory = parentGraph.bundlingEditViewModelFactory
        // The view model starts with an empty name whose validation is still pending, and with no
        // save running. Save therefore stays disabled until the validator reports Valid. A fresh
        // name validator and this controller, as navigator, are also passed in.
        return BundlingEditViewModel(
            BundlingEditViewModel.State("", ValidatorStatus.Pending, false),
            bundlingEditViewModelFactory.dispatcherProvider,
            bundlingEditViewModelFactory.bundlingRepository,
            bundlingEditViewModelFactory.bundlingMemberHandler,
            bundlingNameValidator(),
            this,
        )
    }

    @Composable
    override fun BundlingEditViewModel.renderScreen() {
        BundlingEditScreen(this)
    }

    // Pops this screen off the back stack.
    fun navigateBack() {
        router.popController(this)
    }

    /**
     * This name and group are what analytics records when this screen's view is tracked.
     */
    override fun getScreenNameAndGroup() =
        Analytics.ScreenNameAndGroup("Upraviť skupinu", "bundling")
}
