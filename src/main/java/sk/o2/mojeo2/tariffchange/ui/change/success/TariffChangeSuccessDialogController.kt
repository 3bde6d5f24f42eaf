/*
 * Shows the tariff change success screen as a bottom sheet, builds its view model from the success
 * graph's factory, and reports the screen to analytics. Both ways of leaving the sheet, the OK
 * button through the view model and a cancel through onCancel, reach the target controller's
 * Listener only if it implements one; otherwise nothing is notified.
 */
package sk.o2.mojeo2.tariffchange.ui.change.success

import android.content.DialogInterface
import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.analytics.Analytics
import sk.o2.base.di.Graph
import sk.o2.base.viewmodel.ViewModel
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.tariffchange.ui.change.success.di.TariffChangeSuccessDialogControllerGraph
import sk.o2.mojeo2.tariffchange.ui.change.success.di.TariffChangeSuccessDialogViewModelFactory

class TariffChangeSuccessDialogController :
  BaseComposeBottomSheetController<
    TariffChangeSuccessDialogControllerGraph,
    TariffChangeSuccessDialogViewModel,
  >(
  ),
  TariffChangeSuccessNavigator,
  Analytics.TracksScreenView {
  interface Listener {
    /**
     * The empty default lets implementers skip overriding it.
     */
    fun onDismissed() {}
  }

  override val parentGraphClass: KClass<TariffChangeSuccessDialogControllerGraph>
    get() = TariffChangeSuccessDialogControllerGraph::class

  @Composable
  override fun TariffChangeSuccessDialogViewModel.renderScreen() {
    TariffChangeSuccessDialogScreen(this)
  }

  override fun createViewModel(
    parentGraph: TariffChangeSuccessDialogControllerGraph,
    savedState: String?,
  ): TariffChangeSuccessDialogViewModel {
    val factory = parentGraph.tariffChangeSuccessDialogViewModelFactory
    // Passes this controller so the view model can reach its target controller; savedState goes
    // unused because the state is a constant object.
    return TariffChangeSuccessDialogViewModel(factory.dispatcherProvider, this)
  }

  override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup =
    Analytics.ScreenNameAndGroup(
      screenName = "Zmena programu úspešná",
      group = "more",
    )

  override fun onCancel(dialog: DialogInterface) {
    val listener = targetController as? Listener
    listener?.onDismissed()
  }
}
