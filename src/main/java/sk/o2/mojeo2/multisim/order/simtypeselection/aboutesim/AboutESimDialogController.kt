/*
 * Shows the eSIM explanation as a Compose bottom sheet that also reports a screen view to
 * analytics. The controller builds its view model from the graph's assisted factory and passes it
 * a link-opening intent helper and itself. Compose rendering goes from renderScreen through
 * ScreenContent to AboutESimScreen, so clicks reach the view model, which calls back into this
 * controller to dismiss.
 */
package sk.o2.mojeo2.multisim.order.simtypeselection.aboutesim

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import kotlin.reflect.KClass

import sk.o2.analytics.Analytics
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.multisim.order.simtypeselection.aboutesim.di.AboutESimDialogControllerGraph

/**
 * Hosts the "Čo je to eSIM" explanation as a Compose bottom sheet.
 */
public class AboutESimDialogController : BaseComposeBottomSheetController<AboutESimDialogControllerGraph, AboutESimViewModel>(),
    AboutESimNavigator,
    Analytics.TracksScreenView {
    @Composable
    override fun AboutESimViewModel.renderScreen() {
        ScreenContent(this)
    }

    /**
     * The helper's lambda turns any URL into an ACTION_VIEW intent, and the controller itself is
     * passed on so the view model can close the sheet; savedState is not used.
     */
    override fun createViewModel(graph: AboutESimDialogControllerGraph, savedState: String?): AboutESimViewModel =
        graph.aboutESimViewModelFactory.assistedFactory.createViewModel(ControllerIntentHelper(this) { _, url -> Intent(Intent.ACTION_VIEW, Uri.parse(url)) }, this)

    override val parentGraphClass: KClass<AboutESimDialogControllerGraph> = AboutESimDialogControllerGraph::class

    @Composable
    fun ScreenContent(model: AboutESimViewModel) {
        AboutESimScreen(model)
    }

    /**
     * Reports the screen under the name "Čo je to eSIM" in the "connect" group.
     */
    override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup =
        Analytics.ScreenNameAndGroup("Čo je to eSIM", "connect")
}
