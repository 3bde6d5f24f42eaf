package sk.o2.mojeo2.draratec.missingvalues

import androidx.compose.runtime.Immutable
import sk.o2.analytics.Analytics
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.draratec.DraraTecSetupStep

class DraraTecMissingSetupViewModel(
    dispatcherProvider: DispatcherProviderImpl,
    val setupStep: DraraTecSetupStep,
    val dialogController: DraraTecMissingSetupDialogController,
    val analytics: Analytics
) : BaseViewModel<DraraTecMissingSetupViewModel.State>(State(setupStep), dispatcherProvider) {

    @Immutable
    data class State(
        val missingSetupType: DraraTecSetupStep
    )

    /**
     * Tracks the dialog once when it opens, as the kid SIM tooltip does; data and
     * voice steps share a label, the free-number step has its own.
     */
    override fun setup() {
        when (setupStep) {
            DraraTecSetupStep.FREE_MSISDNS -> analytics
                .trackScreen("Pridajte aspoň jedno číslo", "kid_sim")

            DraraTecSetupStep.ADDITIONAL_DATA,
            DraraTecSetupStep.ADDITIONAL_VOICE_MESSAGES -> analytics
                .trackScreen("Prajete si pokračovať bez limitu navyše?", "kid_sim")
        }
    }
}
