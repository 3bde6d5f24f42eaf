/*
 * Hosts the screen shown once an eSIM installation finishes. It reads the PIN and PUK from its
 * argument bundle and builds the view model through the factory in its dependency graph. It then
 * renders the Compose screen. The controller passes itself to the view model so the screen can pop
 * or replace it in the router.
 */
package sk.o2.mojeo2.ui.esim.complete

import android.os.Bundle
import kotlin.reflect.KClass
import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import sk.o2.base.value.PinCode
import sk.o2.base.value.PukCode
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.base.ui.SimpleDialogController
import sk.o2.mojeo2.ui.esim.complete.di.EsimInstallationCompleteControllerGraph

/**
 * Bundle keys under which the caller must store both codes as strings.
 */
private const val KEY_COMPLETED_PIN_CODE = "key.completed.pin"
private const val KEY_COMPLETED_PUK_CODE = "key.completed.puk"

internal class EsimInstallationCompleteController(bundle: Bundle) :
    BaseComposeController<EsimInstallationCompleteControllerGraph, EsimInstallationCompleteViewModel>(bundle),
    EsimInstallationCompleteNavigator,
    SimpleDialogController.Listener,
    Analytics.TracksScreenView {

    @Composable
    override fun EsimInstallationCompleteViewModel.renderScreen() {
        EsimInstallationCompleteControllerScreen(viewModel = this)
    }

    override fun createViewModel(
        parentGraph: EsimInstallationCompleteControllerGraph,
        savedState: String?
    ): EsimInstallationCompleteViewModel {
        // A missing key makes error() throw IllegalStateException. The string goes through PinCode
        // and only its value is kept.
        val pinCode = args.getString(KEY_COMPLETED_PIN_CODE)
            ?.let { PinCode(it) }?.value
            ?: error("Missing mandatory pin code parameter.")
        // Same handling as the PIN, through PukCode.
        val pukCode = args.getString(KEY_COMPLETED_PUK_CODE)
            ?.let { PukCode(it) }?.value
            ?: error("Missing mandatory puk code parameter.")
        // with() lets the constructor call use the factory's dependencies by bare name.
        return with(parentGraph.esimInstallationCompleteViewModelFactory) {
            EsimInstallationCompleteViewModel(
                dispatcherProvider = dispatcherProvider,
                pinCode = pinCode,
                pukCode = pukCode,
                clipboardHelper = clipboardHelper,
                analytics = analytics,
                controller = this@EsimInstallationCompleteController
            )
        }
    }

    /**
     * Tells the base controller which graph class to look up for createViewModel.
     */
    override val parentGraphClass: KClass<EsimInstallationCompleteControllerGraph>
        get() = EsimInstallationCompleteControllerGraph::class

    /**
     * Reported to analytics as this screen's name and group.
     */
    override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup =
        Analytics.ScreenNameAndGroup("Aktivácia eSIM", "esim_change")
}
