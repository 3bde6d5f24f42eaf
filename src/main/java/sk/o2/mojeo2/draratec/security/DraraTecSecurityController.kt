/*
 * Hosts the kid SIM security screen as a Compose controller. It reports a fixed analytics screen
 * name, builds its view model from the parent graph's factory and renders the screen with that
 * view model. The controller itself is passed into the view model as the navigator and as the
 * owner of the router that pops it. The intent helper it builds opens links against this
 * controller.
 */
package sk.o2.mojeo2.draratec.security

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics.ScreenNameAndGroup
import sk.o2.analytics.Analytics.TracksScreenView
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.draratec.security.di.DraraTecSecurityControllerGraph

class DraraTecSecurityController : BaseComposeController<DraraTecSecurityControllerGraph, DraraTecSecurityViewModel>(), DraraTecSecurityNavigator, TracksScreenView {

    /**
     * Fixed screen name and group reported for screen-view analytics.
     */
    override fun getScreenNameAndGroup() = ScreenNameAndGroup("Rodičovská kontrola", "kid_sim")

    override val parentGraphClass get() = DraraTecSecurityControllerGraph::class

    /**
     * The intent helper falls back to a plain view intent; navigation goes through the controller
     * passed last.
     */
    override fun createViewModel(parentGraph: DraraTecSecurityControllerGraph, savedState: String?) =
        with(parentGraph.draraTecSecurityViewModelFactory) {
            DraraTecSecurityViewModel(
                dispatcherProvider,
                urlDao,
                ControllerIntentHelper(this@DraraTecSecurityController) { _, url -> Intent(Intent.ACTION_VIEW, Uri.parse(url)) },
                this@DraraTecSecurityController,
            )
        }

    @Composable
    override fun DraraTecSecurityViewModel.renderScreen() {
        DraraTecSecurityScreen(this)
    }
}
