/*
 * Shows a gift-offering bottom sheet whose only data is an activeTo Long kept in the controller's
 * Bundle under arg.active_to. createViewModel reads that value into the view model's initial
 * State, renderScreen draws GiftOfferingBonusAlreadyActiveScreen, and analytics track the sheet in
 * the gift_offering group. Cancelling calls onBonusAlreadyActiveConfirmed on the target controller
 * when it is a Listener.
 */
package sk.o2.mojeo2.nbo.gift.activebonus

import android.content.DialogInterface
import android.os.Bundle

import androidx.compose.runtime.Composable

import sk.o2.analytics.Analytics
import kotlin.reflect.KClass
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.nbo.gift.activebonus.di.GiftOfferingBonusAlreadyActiveDialogControllerGraph

class GiftOfferingBonusAlreadyActiveDialogController(bundle: Bundle) :
  BaseComposeBottomSheetController<GiftOfferingBonusAlreadyActiveDialogControllerGraph, GiftOfferingBonusAlreadyActiveViewModel>(bundle),
  GiftOfferingBonusAlreadyActiveNavigator, Analytics.TracksScreenView {

  /**
   * Callers pass activeTo here; it is stored in the Bundle that the primary constructor takes,
   * which is where createViewModel reads it.
   */
  constructor(activeTo: Long) : this(Bundle().apply { putLong("arg.active_to", activeTo) })

  override fun createViewModel(
    parentGraph: GiftOfferingBonusAlreadyActiveDialogControllerGraph,
    savedState: String?,
  ): GiftOfferingBonusAlreadyActiveViewModel {
    // Bundle.getLong returns 0 when the key is absent, so a bundle without arg.active_to yields
    // activeTo 0.
    val activeTo = args.getLong("arg.active_to")
    return parentGraph.giftOfferingBonusAlreadyActiveViewModelFactory.giftOfferingBonusAlreadyActiveViewModel(
      state = GiftOfferingBonusAlreadyActiveViewModel.State(activeTo = activeTo),
      controller = this
    )
  }

  override val parentGraphClass: KClass<GiftOfferingBonusAlreadyActiveDialogControllerGraph>
    get() = GiftOfferingBonusAlreadyActiveDialogControllerGraph::class

  @Composable
  override fun GiftOfferingBonusAlreadyActiveViewModel.renderScreen() = GiftOfferingBonusAlreadyActiveScreen(this)

  override fun getScreenNameAndGroup() = Analytics.ScreenNameAndGroup("Momentálne využívate vianočné nekonečné dáta", "gift_offering")

  override fun onCancel(dialog: DialogInterface) {
    (targetController as? Listener)?.onBonusAlreadyActiveConfirmed()
  }

  interface Listener {
    fun onBonusAlreadyActiveConfirmed()
  }
}
