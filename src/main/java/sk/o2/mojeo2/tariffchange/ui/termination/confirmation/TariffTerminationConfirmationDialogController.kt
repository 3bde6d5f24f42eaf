/*
 * Shows a bottom sheet in which the user types a phone number to confirm a termination. The
 * controller builds its view model from the factory in its graph, and passes itself in as the
 * navigator for close and confirm actions. Rendering goes through renderScreen and renderModel to
 * the Compose screen. It also gives analytics a fixed screen name in the "more" group.
 */
package sk.o2.mojeo2.tariffchange.ui.termination.confirmation

import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.tariffchange.ui.termination.confirmation.di.TariffTerminationConfirmationDialogControllerGraph
import sk.o2.msisdn.Msisdn
import sk.o2.validation.ValidatorStatus
import sk.o2.validation.createDefaultValidator

class TariffTerminationConfirmationDialogController :
    BaseComposeBottomSheetController<TariffTerminationConfirmationDialogControllerGraph, TariffTerminationConfirmationDialogViewModel>(),
    TariffTerminationConfirmationNavigator,
    Analytics.TracksScreenView {

    /**
     * Callback type that receives the confirmed Msisdn; no code in this controller calls it.
     */
    interface Listener {
        fun onMsisdnConfirmed(msisdn: Msisdn)
    }

    /**
     * Names the graph type whose factory is passed to createViewModel.
     */
    override val parentGraphClass = TariffTerminationConfirmationDialogControllerGraph::class

    /**
     * savedState is ignored, so every new view model starts with an empty number and Pending
     * validation, and a recreated sheet starts blank.
     */
    override fun createViewModel(
        graph: TariffTerminationConfirmationDialogControllerGraph,
        savedState: String?,
    ): TariffTerminationConfirmationDialogViewModel {
        val viewModelFactory = graph.tariffTerminationConfirmationDialogViewModelFactory
        // Only the dispatcher and subscriber repository come from the graph. The validator is new
        // for each view model, and this controller serves as the navigator.
        return TariffTerminationConfirmationDialogViewModel(
            state = TariffTerminationConfirmationDialogViewModel.State(
                msisdn = "",
                msisdnValidationStatus = ValidatorStatus.Pending,
            ),
            dispatcherProvider = viewModelFactory.dispatcherProvider,
            subscriberRepository = viewModelFactory.subscriberRepository,
            inputValidator = createDefaultValidator(),
            controller = this,
        )
    }

    @Composable
    override fun TariffTerminationConfirmationDialogViewModel.renderScreen() {
        renderModel(this)
    }

    @Composable
    fun renderModel(model: TariffTerminationConfirmationDialogViewModel) {
        TariffTerminationConfirmationDialogScreen(model)
    }

    /**
     * Analytics uses this fixed screen name for every view of this sheet, whatever the entered
     * number.
     */
    override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup {
        return Analytics.ScreenNameAndGroup(
            screenName = "Zru\u0161enie \u010d\u00edsla",
            group = "more",
        )
    }
}
