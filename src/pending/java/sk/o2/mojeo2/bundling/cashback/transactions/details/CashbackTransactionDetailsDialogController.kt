package sk.o2.mojeo2.bundling.cashback.transactions.details

import android.os.Bundle
import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import sk.o2.base.viewmodel.ViewModel
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.bundling.Bundling
import sk.o2.mojeo2.bundling.cashback.transactions.details.di.CashbackTransactionDetailsDialogControllerGraph

/**
 * The bundle must store the transaction ID as a string under this key.
 */
private const val ARG_TRANSACTION_ID = "arg.transaction_id"

internal class CashbackTransactionDetailsDialogController(
    bundle: Bundle
) : BaseComposeBottomSheetController<
        CashbackTransactionDetailsDialogControllerGraph,
        CashbackTransactionDetailsViewModel,
        >(bundle), CashbackTransactionDetailsNavigator, Analytics.TracksScreenView {

    override fun getParentGraphClass() = CashbackTransactionDetailsDialogControllerGraph::class

    @Composable
    override fun ScreenContent(model: CashbackTransactionDetailsViewModel) {
        CashbackTransactionDetailsScreen(model)
    }

    /**
     * The controller hands itself over as the navigator, so navigation requests from the view
     * model come back to this instance.
     */
    override fun createViewModel(parentGraph: CashbackTransactionDetailsDialogControllerGraph, key: String): ViewModel {
        return parentGraph.cashbackTransactionDetailsViewModelFactory.invoke(
            transactionId = transactionId,
            intentHelper = ControllerIntentHelper(this),
            navigator = this
        )
    }

    /**
     * Read from args on every access, not cached. A missing ARG_TRANSACTION_ID throws
     * IllegalStateException, at the latest when the view model is created.
     */
    private val transactionId: Bundling.CashbackTransaction.Id
        get() = args.getString(ARG_TRANSACTION_ID)?.let(Bundling.CashbackTransaction::Id)
            ?: throw IllegalStateException("No cashback transaction ID provided.")

    override fun getScreenNameAndGroup() =
        Analytics.ScreenNameAndGroup(
            name = "Detail transakcie odmeny",
            group = "bundling"
        )
}
