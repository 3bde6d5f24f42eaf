/*
 * Connects a Compose screen to its view model through the base controller. createViewModel takes
 * the resolved graph and asks its factory for a view model, passing this controller in.
 * renderScreen then draws the screen with that view model as receiver. The controller also
 * supplies a fixed screen name for screen-view tracking.
 */
package sk.o2.mojeo2.businesscontact.detail

import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.businesscontact.detail.di.BusinessContactDetailControllerGraph

/**
 * Hosts the business contact detail screen. It is its own navigator, so the view model gets this
 * controller.
 */
class BusinessContactDetailController : BaseComposeController<BusinessContactDetailControllerGraph, BusinessContactDetailViewModel>,
        BusinessContactDetailNavigator,
        Analytics.TracksScreenView {

    constructor()

    /**
     * Names the graph type that createViewModel receives as parentGraph, which supplies the view
     * model factory.
     */
    override val parentGraphClass get() = BusinessContactDetailControllerGraph::class

    override fun createViewModel(
        parentGraph: BusinessContactDetailControllerGraph,
        savedState: String?
    ): BusinessContactDetailViewModel {
        return parentGraph.businessContactDetailViewModelFactory.create(
            businessContactDetailController = this,
        )
    }

    @Composable
    override fun BusinessContactDetailViewModel.renderScreen() {
        BusinessContactDetailContent(this)
    }

    @Composable
    fun BusinessContactDetailContent(model: BusinessContactDetailViewModel) {
        BusinessContactDetailScreen(model = model)
    }

    override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup {
        // A single constant name is reported for this screen each time a screen view is tracked.
        return Analytics.ScreenNameAndGroup("Kontaktn\u00e9 inform\u00e1cie (Biznis Expert)")
    }
}
