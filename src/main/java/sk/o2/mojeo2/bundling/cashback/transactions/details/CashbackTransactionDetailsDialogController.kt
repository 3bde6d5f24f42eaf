/*
 * Shows the details of one cashback transaction in a Compose bottom sheet. The transaction ID
 * comes from the Bundle arguments. `createViewModel` builds the view model from the dependencies
 * of the graph's factory, starting with null details and a null FAQ URL. It passes this controller
 * as the dialog controller and, through an intent helper, as the source of intents that open URLs.
 * The controller also reports a fixed screen name and group to analytics.
 */
package sk.o2.mojeo2.bundling.cashback.transactions.details

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.bundling.Bundling
import sk.o2.mojeo2.bundling.cashback.transactions.details.di.CashbackTransactionDetailsDialogControllerGraph

/**
 * Bundle key that `transactionId` reads; whoever creates this controller must put the ID string
 * under this key.
 */
private const val ARG_TRANSACTION_ID = "arg.transaction_id"

internal class CashbackTransactionDetailsDialogController(
    bundle: Bundle
) : BaseComposeBottomSheetController<
        CashbackTransactionDetailsDialogControllerGraph,
        CashbackTransactionDetailsViewModel,
        >(bundle), CashbackTransactionDetailsNavigator, Analytics.TracksScreenView {

    override val parentGraphClass = CashbackTransactionDetailsDialogControllerGraph::class

    @Composable
    override fun CashbackTransactionDetailsViewModel.renderScreen() {
        CashbackTransactionDetailsScreen(this)
    }

    /**
     * `savedState` is not used, so every new view model starts from the same empty initial state.
     */
    override fun createViewModel(
        parentGraph: CashbackTransactionDetailsDialogControllerGraph,
        savedState: String?,
    ): CashbackTransactionDetailsViewModel = with(parentGraph.cashbackTransactionDetailsViewModelFactory) {
        // The intent helper wraps any URL in an `ACTION_VIEW` intent; the lambda's first parameter
        // is ignored.
        CashbackTransactionDetailsViewModel(
            initialState = CashbackTransactionDetailsViewModel.State(transactionDetails = null, faqUrl = null),
            dispatcherProvider = dispatcherProvider,
            transactionId = transactionId,
            urlDao = urlDao,
            subscriberRepository = subscriberRepository,
            bundlingRepository = bundlingRepository,
            cashbackRepository = cashbackRepository,
            contactsManager = contactsManager,
            intentHelper = ControllerIntentHelper(this@CashbackTransactionDetailsDialogController) { _, url ->
                Intent(Intent.ACTION_VIEW, Uri.parse(url))
            },
            dialogController = this@CashbackTransactionDetailsDialogController,
        )
    }

    /**
     * This is recomputed on each access; if the argument is absent, it throws
     * `IllegalStateException` instead of yielding an ID.
     */
    private val transactionId: Bundling.CashbackTransaction.Id
        get() = args.getString(ARG_TRANSACTION_ID)?.let(Bundling.CashbackTransaction::Id)
            ?: throw IllegalStateException("No cashback transaction ID provided.")

    /**
     * The screen name is sent to analytics unchanged, under the bundling group.
     */
    override fun getScreenNameAndGroup() =
        Analytics.ScreenNameAndGroup(
            screenName = "Detail transakcie odmeny",
            group = "bundling"
        )
}
