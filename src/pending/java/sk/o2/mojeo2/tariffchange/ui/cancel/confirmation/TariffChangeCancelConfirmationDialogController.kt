package sk.o2.mojeo2.tariffchange.ui.cancel.confirmation

import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.tariffchange.ui.cancel.confirmation.di.TariffChangeCancelConfirmationDialogControllerGraph

/**
 * A bottom-sheet which is displayed before cancelling tariff change.
 */
class TariffChangeCancelConfirmationDialogController :
    BaseComposeBottomSheetController<TariffChangeCancelConfirmationDialogControllerGraph, TariffChangeCancelConfirmationDialogViewModel>(),
    TariffChangeCancelConfirmationNavigator,
    Analytics.TracksScreenView {

    @Composable
    override fun renderScreen(model: TariffChangeCancelConfirmationDialogViewModel) {
        renderContent(model)
    }

    /**
     * The view model gets this controller so it can dismiss the sheet and reach its target
     * controller. The tariff name starts as null until subscribers are observed.
     */
    override fun createViewModel(graph: TariffChangeCancelConfirmationDialogControllerGraph, key: String): TariffChangeCancelConfirmationDialogViewModel {
        val factory = graph.tariffChangeCancelConfirmationDialogViewModelFactory
        return TariffChangeCancelConfirmationDialogViewModel(
            initialState = TariffChangeCancelConfirmationDialogViewModel.State(null),
            dispatcherProvider = factory.dispatcherProvider,
            subscriberRepository = factory.subscriberRepository,
            controller = this
        )
    }

    override val parentGraphClass
        get() = TariffChangeCancelConfirmationDialogControllerGraph::class

    @Composable
    fun renderContent(model: TariffChangeCancelConfirmationDialogViewModel) {
        TariffChangeCancelConfirmationDialogScreen(model = model)
    }

    /**
     * Analytics reports this screen under this title in the "more" group, so changing either
     * string changes how the screen is reported.
     */
    override val screenNameAndGroup: Analytics.ScreenNameAndGroup
        get() = Analytics.ScreenNameAndGroup("Zrušiť plánovanú zmenu programu?", "more")
}
