/*
 * Hosts the bottom sheet shown after a planned tariff change has been cancelled. It builds the
 * view model from the graph's factory, starting with no tariff name, and passes itself in so the
 * view model can dismiss the sheet. It then renders the screen composable with that view model as
 * receiver. It also reports a fixed screen name and group for screen-view tracking.
 */
package sk.o2.mojeo2.tariffchange.ui.cancel.success

import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.analytics.Analytics
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.tariffchange.ui.cancel.success.di.TariffChangeCancelSuccessDialogControllerGraph

class TariffChangeCancelSuccessDialogController :
    BaseComposeBottomSheetController<TariffChangeCancelSuccessDialogControllerGraph, TariffChangeCancelSuccessDialogViewModel>(),
    TariffChangeCancelSuccessNavigator,
    Analytics.TracksScreenView {

    @Composable
    override fun TariffChangeCancelSuccessDialogViewModel.renderScreen() {
        TariffChangeCancelSuccessDialogScreen(this)
    }

    override fun createViewModel(
        parentGraph: TariffChangeCancelSuccessDialogControllerGraph,
        savedState: String?
    ): TariffChangeCancelSuccessDialogViewModel {
        // savedState is ignored, so every creation starts with a null tariff name until the
        // repository emits.
        return parentGraph.tariffChangeCancelSuccessDialogViewModelFactory.run {
            TariffChangeCancelSuccessDialogViewModel(
                TariffChangeCancelSuccessDialogViewModel.State(actualTariffName = null),
                dispatcherProvider,
                subscriberRepository,
                controller = this@TariffChangeCancelSuccessDialogController
            )
        }
    }

    override val parentGraphClass: KClass<TariffChangeCancelSuccessDialogControllerGraph>
        get() = TariffChangeCancelSuccessDialogControllerGraph::class

    override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup =
        Analytics.ScreenNameAndGroup("Plánovaná zmena programu bola zrušená", "more")
}
