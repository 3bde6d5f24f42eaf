/*
 * A bottom-sheet controller for confirming a tariff change. It keeps the target tariff id in its
 * argument bundle and builds its view model from the contributed graph's factory. It then renders
 * the Compose confirmation screen. It passes itself to the view model as the navigator and reports
 * a fixed screen name and group for analytics.
 */
package sk.o2.mojeo2.tariffchange.ui.change.confirmation

import android.os.Bundle
import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import sk.o2.base.android.putId
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.tariffchange.ui.change.confirmation.di.TariffChangeConfirmationDialogControllerGraph
import sk.o2.tariff.TariffId

class TariffChangeConfirmationDialogController(bundle: Bundle) :
  BaseComposeBottomSheetController<
    TariffChangeConfirmationDialogControllerGraph, TariffChangeConfirmationDialogViewModel>(bundle),
  TariffChangeConfirmationNavigator,
  Analytics.TracksScreenView {
  /**
   * Stores the id in the bundle so that the controller can be rebuilt from its arguments alone.
   * createViewModel reads it back under the same key.
   */
  constructor(
    targetTariffId: TariffId
  ) : this(Bundle().apply { putId(TARGET_TARIFF_ID_ARG, targetTariffId) })

  override val parentGraphClass = TariffChangeConfirmationDialogControllerGraph::class

  override fun getScreenNameAndGroup() =
    Analytics.ScreenNameAndGroup(
      screenName = "Naozaj si prajete zmeniť svoj program?", group = "more")

  override fun createViewModel(
    graph: TariffChangeConfirmationDialogControllerGraph,
    savedState: String?,
  ): TariffChangeConfirmationDialogViewModel {
    // A missing or absent id is treated as a programming error and throws, so the view model never
    // receives a null tariff.
    val targetTariffId =
      args.getString(TARGET_TARIFF_ID_ARG)?.let(::TariffId) ?: error("Target tariff ID is null.")

    // Within this block, the dependency names resolve to the factory's properties, and this@ is
    // needed to pass the controller rather than the factory.
    return with(graph.tariffChangeConfirmationDialogViewModelFactory) {
      TariffChangeConfirmationDialogViewModel(
        state = TariffChangeConfirmationDialogViewModel.State(null, false),
        dispatcherProvider = dispatcherProvider,
        tariffId = targetTariffId,
        subscriberRepository = subscriberRepository,
        tariffChangeRepository = tariffChangeRepository,
        tariffDetailsRepository = tariffDetailsRepository,
        globalProcessingRepository = globalProcessingRepository,
        controller = this@TariffChangeConfirmationDialogController)
    }
  }

  @Composable
  override fun TariffChangeConfirmationDialogViewModel.renderScreen() {
    TariffChangeConfirmationDialogScreen(this)
  }

  /**
   * A callback contract that receives the target tariff id once the change is confirmed.
   */
  interface Listener {
    fun onTariffChangeConfirmed(targetTariffId: TariffId)
  }

  private companion object {
    const val TARGET_TARIFF_ID_ARG = "arg.target_tariffId"
  }
}
