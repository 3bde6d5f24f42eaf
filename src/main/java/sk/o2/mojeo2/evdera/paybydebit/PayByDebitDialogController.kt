/*
 * Bottom-sheet controller for the pay-by-debit dialog. It builds a view model from the due date in
 * its arguments and the parent graph's dispatcher, and passes itself in so the view model can look
 * up a listener and pop the dialog. It then draws the dialog composable and reports its screen
 * view to analytics.
 */
package sk.o2.mojeo2.evdera.paybydebit

import android.os.Bundle
import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.evdera.paybydebit.di.PayByDebitControllerGraph

class PayByDebitDialogController(bundle: Bundle) :
    BaseComposeBottomSheetController<PayByDebitControllerGraph, PayByDebitViewModel>(bundle),
    PayByDebitNavigator,
    Analytics.TracksScreenView {

    override val parentGraphClass = PayByDebitControllerGraph::class

    override fun createViewModel(parentGraph: PayByDebitControllerGraph, savedState: String?): PayByDebitViewModel {
        // A missing due-date argument throws IllegalStateException with this message, so the key
        // must be set before the dialog is shown.
        val dueDate =
            checkNotNull(args.getString("key.fin_doc_due_date")) {
                "EvdeRa due date not set."
            }

        return PayByDebitViewModel(
            dispatcherProvider = parentGraph.payByDebitViewModelFactory.dispatcherProvider,
            state = PayByDebitViewModel.State(
                date = dueDate,
            ),
            dialogController = this,
        )
    }

    @Composable
    override fun PayByDebitViewModel.renderScreen() {
        PayByDebitDialog(this)
    }

    override fun getScreenNameAndGroup() = Analytics.ScreenNameAndGroup(
        "Upozornenie",
        "invoices",
    )

    interface Listener {
        fun onPaymentCompleted()
    }
}
