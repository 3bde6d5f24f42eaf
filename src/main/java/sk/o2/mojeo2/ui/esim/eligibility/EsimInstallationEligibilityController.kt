package sk.o2.mojeo2.ui.esim.eligibility

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.analytics.Analytics
import sk.o2.conductor.util.buildTransaction
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.base.ui.createFromThrowable
import sk.o2.mojeo2.ui.esim.eligibility.di.EsimInstallationEligibilityControllerGraph

/**
 * First step of the eSIM installation: checks eligibility and leads on to verification.
 */
class EsimInstallationEligibilityController :
    BaseComposeController<EsimInstallationEligibilityControllerGraph, EsimInstallationEligibilityViewModel>(),
    Analytics.TracksScreenView {

    override val parentGraphClass: KClass<EsimInstallationEligibilityControllerGraph>
        get() = EsimInstallationEligibilityControllerGraph::class

    override fun createViewModel(
        parentGraph: EsimInstallationEligibilityControllerGraph,
        savedState: String?,
    ): EsimInstallationEligibilityViewModel {
        val factory = parentGraph.esimInstallationEligibilityViewModelFactory
        return EsimInstallationEligibilityViewModel(
            dispatcherProvider = factory.dispatcherProvider,
            repository = factory.esimInstallationRepository,
            emailDetailsRepository = factory.emailDetailsRepository,
            analytics = factory.analytics,
            intentHelper = ControllerIntentHelper(this) { _, url -> Intent(Intent.ACTION_VIEW, Uri.parse(url)) },
            controller = this,
        )
    }

    @Composable
    override fun EsimInstallationEligibilityViewModel.renderScreen() {
        EsimInstallationEligibilityScreen(this)
    }

    /**
     * The error dialog is shown only once, however often the failure repeats.
     */
    fun showErrorDialog(throwable: Throwable) {
        if (router.backstack.any { it.tag() == "esim_installation_eligibility_error" }) return
        router.pushController(
            createFromThrowable(throwable = throwable, target = null).buildTransaction("esim_installation_eligibility_error"),
        )
    }

    override fun getScreenNameAndGroup() = Analytics.ScreenNameAndGroup(
        "Výmena eSIM",
        "esim_change",
    )
}
