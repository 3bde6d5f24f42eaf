/*
 * Shows a cashback claim error as a bottom sheet. The error's title, message and retry flag are
 * written into a Bundle, so the controller can be rebuilt from its arguments alone.
 * createViewModel reads those values back into the view model's initial State. It takes the
 * dispatcher and analytics from the graph's factory. The controller passes itself to the view
 * model, so closing the sheet can dismiss it. The sheet's UI is drawn by CashbackClaimErrorScreen,
 * called through Content.
 */
package sk.o2.mojeo2.bundling.cashback.claim.error

import android.os.Bundle
import androidx.compose.runtime.Composable
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.bundling.cashback.claim.error.di.CashbackClaimErrorDialogControllerGraph

class CashbackClaimErrorDialogController(bundle: Bundle) :
    BaseComposeBottomSheetController<CashbackClaimErrorDialogControllerGraph, CashbackClaimErrorViewModel>(bundle),
    CashbackClaimErrorNavigator {

    /** Title, message and retry flag travel in the arguments. */
    constructor(error: CashbackErrorDetails) : this(
        Bundle().apply {
            putString("arg.title", error.title)
            putString("arg.message", error.message)
            putBoolean("arg.van_retry", error.canRetry)
        }
    )

    @Composable
    override fun CashbackClaimErrorViewModel.renderScreen() {
        Content(this)
    }

    override val parentGraphClass = CashbackClaimErrorDialogControllerGraph::class

    override fun createViewModel(
        parentGraph: CashbackClaimErrorDialogControllerGraph,
        savedState: String?
    ): CashbackClaimErrorViewModel {
        // A missing title or message fails fast with an IllegalStateException. A missing retry
        // flag reads as false, because Bundle.getBoolean defaults to false.
        val state = CashbackClaimErrorViewModel.State(
            title = args.getString("arg.title")
                ?: error("No error title provided."),
            message = args.getString("arg.message")
                ?: error("No error message provided."),
            canRetry = args.getBoolean("arg.van_retry")
        )

        return with(parentGraph.cashbackClaimErrorViewModelFactory) {
            CashbackClaimErrorViewModel(
                state = state,
                dispatcherProvider = dispatcherProvider,
                analytics = analytics,
                dialogController = this@CashbackClaimErrorDialogController
            )
        }
    }

    @Composable
    fun Content(model: CashbackClaimErrorViewModel) {
        CashbackClaimErrorScreen(model)
    }
}
