/*
 * Hosts the bundling explanation screen. It builds its view model from the parent graph's factory,
 * renders it through AboutBundlingScreen and reports a fixed screen name and group for analytics.
 * It also acts as the navigator that pops itself off the router. The view model starts with a null
 * FAQ URL and opens links through an ACTION_VIEW intent started from this controller.
 */
package sk.o2.mojeo2.bundling.about

import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics.ScreenNameAndGroup
import sk.o2.analytics.Analytics.TracksScreenView
import android.content.Intent
import android.net.Uri
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.bundling.about.di.AboutBundlingControllerComponent

class AboutBundlingController : BaseComposeController<AboutBundlingControllerComponent.ParentComponent, AboutBundlingViewModel>(), AboutBundlingNavigator,
    TracksScreenView {
    override val parentGraphClass = AboutBundlingControllerComponent.ParentComponent::class

    /**
     * The key is ignored; each call builds a fresh view model with fresh state.
     */
    override fun createViewModel(graph: AboutBundlingControllerComponent.ParentComponent, key: String?) =
        with(graph.aboutBundlingViewModelFactory) {
            AboutBundlingViewModel(
                AboutBundlingViewModel.State(null),
                dispatcherProvider,
                urlDao,
                ControllerIntentHelper(this@AboutBundlingController) { _, url -> Intent(Intent.ACTION_VIEW, Uri.parse(url)) },
                this@AboutBundlingController,
            )
        }

    override fun getScreenNameAndGroup() =
        ScreenNameAndGroup(
            screenName = "Ako funguje Balik",
            group = "bundling",
        )

    @Composable
    override fun AboutBundlingViewModel.renderScreen() {
        AboutBundlingScreen(this)
    }

    override fun navigateBack() {
        router.popController(this)
    }
}
