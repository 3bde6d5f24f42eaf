package sk.o2.mojeo2.bundling2.cashback.transactions.details

import android.os.Bundle
import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.bundling2.Bundling2
import sk.o2.mojeo2.bundling2.cashback.transactions.details.di.CashbackTransactionDetailsDialogControllerComponent

/**
 * Bottom sheet showing the details of a single cashback transaction.
 *
 * The transaction ID is expected in the arguments under [ARG_TRANSACTION_ID].
 */
internal class CashbackTransactionDetailsDialogController(bundle: Bundle) :
  BaseComposeBottomSheetController<CashbackTransactionDetailsViewModel>(bundle), CashbackTransactionDetailsNavigator,
  Analytics.TracksScreenView {

  /**
   * Fixed labels reported to analytics for screen-view tracking.
   */
  override val screenNameAndGroup: Analytics.ScreenNameAndGroup
    get() = Analytics.ScreenNameAndGroup("Detail transakcie odmeny", "bundling")

  @Composable
  override fun Content(model: CashbackTransactionDetailsViewModel) {
    Screen(model)
  }

  @Composable
  fun Screen(model: CashbackTransactionDetailsViewModel) {
    CashbackTransactionDetailsScreen(model)
  }

  override fun createViewModel(component: CashbackTransactionDetailsDialogControllerComponent, state: Void?): CashbackTransactionDetailsViewModel {
    // A missing transaction ID argument throws here, so the sheet is never built without one. The
    // string passes through Bundling2.CashbackTransaction.Id, and its id is what gets handed on.
    return component.cashbackTransactionDetailsViewModelFactory.create(
      state = CashbackTransactionDetailsViewModel.State(),
      transactionId = args.getString(ARG_TRANSACTION_ID)
        ?.let { Bundling2.CashbackTransaction.Id(it) }
        ?.id
        ?: error("No cashback transaction ID provided."),
      scenario = ControllerIntentHelper(this),
      navigator = this,
    )
  }

  /**
   * Component type that supplies the view model factory.
   */
  override fun componentClass() = CashbackTransactionDetailsDialogControllerComponent::class
}
