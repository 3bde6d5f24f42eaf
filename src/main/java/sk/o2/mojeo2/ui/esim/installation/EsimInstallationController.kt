/*
 * Hosts the eSIM installation screen and builds its view model from the controller graph's
 * factory, the validation token in its arguments, and this controller itself. The view model keeps
 * this controller and uses its router for all navigation, and the Compose UI is drawn from that
 * model. The screen reports a fixed name and group to analytics.
 */
package sk.o2.mojeo2.ui.esim.installation

import android.os.Bundle
import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import sk.o2.esim.EsimValidationToken
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.base.ui.SimpleDialogController
import sk.o2.mojeo2.ui.esim.installation.di.EsimInstallationControllerGraph

internal class EsimInstallationController(
    bundle: Bundle,
) : BaseComposeController<EsimInstallationControllerGraph, EsimInstallationViewModel>(
    bundle = bundle,
), EsimInstallationNavigator,
    SimpleDialogController.Listener,
    Analytics.TracksScreenView {

    /**
     * The view model arrives as the receiver and is handed to ScreenContent, which draws the whole
     * screen.
     */
    @Composable
    override fun EsimInstallationViewModel.renderScreen() {
        ScreenContent(this)
    }

    override fun createViewModel(
        parentGraph: EsimInstallationControllerGraph,
        savedState: String?,
    ) = EsimInstallationViewModel(
        dispatcherProvider = parentGraph.esimInstallationViewModelFactory.dispatcherProvider,
        validationToken = args.getString("key.validation.token")?.let { EsimValidationToken(it) }
            ?: error("Missing mandatory validation token parameter."),
        repository = parentGraph.esimInstallationViewModelFactory.repository,
        controller = this,
    )

    override val parentGraphClass = EsimInstallationControllerGraph::class

    @Composable
    fun ScreenContent(model: EsimInstallationViewModel) {
        EsimInstallationScreen(model)
    }

    override fun getScreenNameAndGroup() = Analytics.ScreenNameAndGroup(
        "Inštalácia eSIM",
        "esim_change",
    )
}
