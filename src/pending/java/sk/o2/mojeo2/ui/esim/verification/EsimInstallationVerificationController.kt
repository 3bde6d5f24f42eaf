package sk.o2.mojeo2.ui.esim.verification

import android.os.Bundle

import androidx.compose.runtime.Composable

import sk.o2.analytics.Analytics
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.base.ui.SimpleDialogController
import sk.o2.mojeo2.ui.esim.verification.EsimInstallationVerificationViewModel.State.EsimVerificationType
import sk.o2.mojeo2.ui.esim.verification.di.EsimInstallationVerificationControllerGraph
import sk.o2.msisdn.Msisdn

internal class EsimInstallationVerificationController(bundle: Bundle) :
    BaseComposeController<EsimInstallationVerificationControllerGraph, EsimInstallationVerificationViewModel>(
        bundle,
    ),
    EsimInstallationVerificationNavigator,
    SimpleDialogController.Listener,
    Analytics.TracksScreenView {
    override fun createViewModel(
        graph: EsimInstallationVerificationControllerGraph,
        key: String,
    ): EsimInstallationVerificationViewModel {
        val email = args.getString("key.verification.email")
        // An absent msisdn argument stays null instead of being wrapped in Msisdn.
        val msisdn = args.getString("key.verification.msisdn")?.let { Msisdn(it) }
        // Email wins when both arguments are present. With neither, error() throws
        // IllegalStateException and no view model is built.
        val type =
            if (email != null) {
                EsimVerificationType.Email(email)
            } else if (msisdn != null) {
                EsimVerificationType.Sms(msisdn)
            } else {
                error("Missing mandatory verification type parameter.")
            }
        // The controller passes itself as navigator because it implements
        // EsimInstallationVerificationNavigator.
        return graph.esimInstallationVerificationViewModelFactory.build(
            type,
            navigator = this,
        )
    }

    @Composable
    override fun Screen(viewModel: EsimInstallationVerificationViewModel) {
        EsimInstallationVerificationScreen(viewModel)
    }

    override val parentGraphClass = EsimInstallationVerificationControllerGraph::class
    override val screenNameAndGroup = Analytics.ScreenNameAndGroup("Overenie ldentity", "esim_change")
}
