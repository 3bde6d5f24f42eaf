package sk.o2.mojeo2.bundling.cashback.claim.error

import android.os.Bundle
import androidx.compose.runtime.Composable
import sk.o2.base.viewmodel.ViewModel
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.bundling.cashback.claim.error.di.CashbackClaimErrorDialogControllerGraph

class CashbackClaimErrorDialogController(bundle: Bundle) :
    BaseComposeBottomSheetController<CashbackClaimErrorDialogControllerGraph, CashbackClaimErrorViewModel>(bundle),
    CashbackClaimErrorNavigator {

    @Composable
    override fun renderScreen(model: ViewModel) {
        Content(model as CashbackClaimErrorViewModel)
    }

    override fun getParentGraphClass() = CashbackClaimErrorDialogControllerGraph::class

    override fun createViewModel(
        graph: CashbackClaimErrorDialogControllerGraph,
        scopeId: String
    ): CashbackClaimErrorViewModel {
        // Title and message are required, and a missing one throws IllegalStateException when the
        // view model is created. Bundle.getBoolean returns false for an absent key, so a missing
        // retry flag means no retry.
        val state = CashbackClaimErrorViewModel.State(
            title = args.getString("arg.title")
                ?: error("No error title provided."),
            message = args.getString("arg.message")
                ?: error("No error message provided."),
            canRetry = args.getBoolean("arg.van_retry")
        )

        // Dispatcher provider and analytics come from the factory. The controller passes itself so
        // the view model can dismiss the dialog.
        return with(graph.cashbackClaimErrorViewModelFactory) {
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
