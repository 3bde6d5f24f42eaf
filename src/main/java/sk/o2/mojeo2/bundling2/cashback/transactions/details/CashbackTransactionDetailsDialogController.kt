/*
 * Hosts the bottom sheet that shows one cashback transaction's details. It builds the view model
 * from its injected component and the transaction ID argument, renders it through the Compose
 * screen, and reports an analytics screen view. The controller passes itself to the view model as
 * the dialog controller, and its URL helper opens links with a plain view intent.
 */
package sk.o2.mojeo2.bundling2.cashback.transactions.details

import android.content.Intent
import android.net.Uri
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
  BaseComposeBottomSheetController<CashbackTransactionDetailsDialogControllerComponent, CashbackTransactionDetailsViewModel>(bundle), CashbackTransactionDetailsNavigator,
  Analytics.TracksScreenView {

  /**
   * Fixed screen name and the group "bundling" reported for analytics screen views.
   */
  override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup =
    Analytics.ScreenNameAndGroup("Detail transakcie odmeny", "bundling")

  /**
   * Renders by passing the receiver view model on to Screen.
   */
  @Composable
  override fun CashbackTransactionDetailsViewModel.renderScreen() {
    Screen(this)
  }

  @Composable
  fun Screen(model: CashbackTransactionDetailsViewModel) {
    CashbackTransactionDetailsScreen(model)
  }

  /**
   * Throws IllegalStateException when the arguments lack a transaction ID; the ID string is
   * wrapped in the Id type and read back through value.
   */
  override fun createViewModel(component: CashbackTransactionDetailsDialogControllerComponent, state: String?): CashbackTransactionDetailsViewModel {
    return with(component.cashbackTransactionDetailsViewModelFactory) { CashbackTransactionDetailsViewModel(
      state = CashbackTransactionDetailsViewModel.State(null, null),
      dispatcherProvider = dispatcherProvider,
      transactionId = args.getString(ARG_TRANSACTION_ID)
        ?.let { Bundling2.CashbackTransaction.Id(it) }
        ?.value
        ?: error("No cashback transaction ID provided."),
      urlDao = urlDao, subscriberRepository = subscriberRepository, bundling2Repository = bundling2Repository, contactsManager = contactsManager,
      controllerIntentHelper = ControllerIntentHelper(this@CashbackTransactionDetailsDialogController) { _, url -> Intent(Intent.ACTION_VIEW, Uri.parse(url)) },
      dialogController = this@CashbackTransactionDetailsDialogController,
    ) }
  }

  /**
   * Points the base controller at the component type that supplies the view model factory.
   */
  override val parentGraphClass get() = CashbackTransactionDetailsDialogControllerComponent::class
}
