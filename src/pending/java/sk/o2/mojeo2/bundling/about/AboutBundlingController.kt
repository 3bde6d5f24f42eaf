package sk.o2.mojeo2.bundling.about

import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics.ScreenNameAndGroup
import sk.o2.analytics.Analytics.TracksScreenView
import sk.o2.base.di.ScopableComponent
import sk.o2.base.ui.SavedState
import sk.o2.base.ui.ViewModel
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.bundling.about.di.AboutBundlingControllerComponent

/**
 * Takes no saved state (Void?), so createViewModel ignores its state argument and the component
 * supplies the view model.
 */
class AboutBundlingController : BaseComposeController<Void?, AboutBundlingViewModel>(), AboutBundlingNavigator,
    TracksScreenView {
    override val parentComponentClass = AboutBundlingControllerComponent.ParentComponent::class

    override fun createViewModel(component: AboutBundlingControllerComponent.ParentComponent, state: Void?) =
        component.aboutBundlingControllerComponentFactory.create(this).viewModel

    /**
     * Name and group reported for screen-view tracking; changing either changes how this screen is
     * counted.
     */
    override fun getScreenNameAndGroup() =
        ScreenNameAndGroup(
            name = "Ako funguje Balik",
            group = "bundling",
        )

    @Composable
    override fun Screen(model: AboutBundlingViewModel) {
        AboutBundlingScreen(model)
    }

    /**
     * Pops only this controller.
     */
    override fun navigateBack() {
        navigation.popController(this)
    }
}
