/*
 * Shows the tariff-change cancellation confirmation as a Compose bottom sheet. The base controller
 * resolves the parent graph through parentGraphClass, builds the view model with createViewModel
 * and draws it through renderScreen. The view model gets this controller back so it can dismiss
 * the sheet and reach the controller that opened it.
 */
package sk.o2.mojeo2.tariffchange.ui.cancel.confirmation

import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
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
    override fun TariffChangeCancelConfirmationDialogViewModel.renderScreen() {
        TariffChangeCancelConfirmationDialogScreen(model = this)
    }

    /**
     * The state starts with a null tariff name, so the body text stays blank until the view
     * model's subscription emits; savedState is not read.
     */
    override fun createViewModel(parentGraph: TariffChangeCancelConfirmationDialogControllerGraph, savedState: String?): TariffChangeCancelConfirmationDialogViewModel {
        val factory = parentGraph.tariffChangeCancelConfirmationDialogViewModelFactory
        return TariffChangeCancelConfirmationDialogViewModel(
            initialState = TariffChangeCancelConfirmationDialogViewModel.State(null),
            dispatcherProvider = factory.dispatcherProvider,
            subscriberRepository = factory.subscriberRepository,
            controller = this
        )
    }

    override val parentGraphClass: KClass<TariffChangeCancelConfirmationDialogControllerGraph>
        get() = TariffChangeCancelConfirmationDialogControllerGraph::class

    override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup =
        Analytics.ScreenNameAndGroup("Zrušiť plánovanú zmenu programu?", "more")
}
