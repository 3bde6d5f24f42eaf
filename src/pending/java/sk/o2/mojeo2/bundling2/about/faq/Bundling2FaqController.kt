/*
 * Hosts the bundling FAQ screen in a Compose controller. It reports a fixed screen name and group
 * to analytics, builds its view model from the FAQ component's factory, and renders that view
 * model through bundling2FaqScreen. The controller passes itself to the view model both directly
 * and wrapped in a ControllerIntentHelper.
 */
package sk.o2.mojeo2.bundling2.about.faq

import androidx.compose.runtime.Composable

import sk.o2.analytics.Analytics
import sk.o2.base.di.ScopableComponent
import sk.o2.base.ui.SavedState
import sk.o2.base.ui.ViewModel
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.bundling2.about.faq.di.Bundling2FaqControllerComponent

class Bundling2FaqController :
    BaseComposeController(),
    Bundling2FaqNavigator,
    Analytics.TracksScreenView {

    override val screenNameAndGroup: Analytics.ScreenNameAndGroup
        get() = Analytics.ScreenNameAndGroup("Viac o Mobil Spolu", "bundling")

    @Composable
    override fun showScreen(viewModel: ViewModel) {
        // The cast relies on createViewModel having returned a Bundling2FaqViewModel; any other
        // ViewModel throws ClassCastException here.
        Screen(viewModel as Bundling2FaqViewModel)
    }

    @Composable
    fun Screen(viewModel: Bundling2FaqViewModel) {
        bundling2FaqScreen(viewModel)
    }

    override fun createViewModel(
        component: ScopableComponent,
        savedState: SavedState?
    ): ViewModel {
        // getComponentClass names this component type; if a different component is passed in, the
        // cast throws.
        val factory = (component as Bundling2FaqControllerComponent).bundling2FaqViewModelFactory
        return Bundling2FaqViewModel(
            dispatcherProvider = factory.dispatcherProvider,
            savedState = Bundling2FaqViewModel.State(null),
            urlDao = factory.urlDao,
            intentHelper = ControllerIntentHelper(this),
            controller = this
        )
    }

    override fun getComponentClass() = Bundling2FaqControllerComponent::class
}
