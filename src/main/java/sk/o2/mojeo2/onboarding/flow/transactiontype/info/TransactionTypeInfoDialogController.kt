/*
 * Shows the transaction-type info content as a bottom sheet: it builds its view model from the
 * factory in its graph and renders it through TransactionTypeInfoScreen. The controller passes
 * itself to the view model as dialogController. It also implements the navigator interface.
 */
package sk.o2.mojeo2.onboarding.flow.transactiontype.info

import androidx.compose.runtime.Composable
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.onboarding.flow.transactiontype.info.di.TransactionTypeInfoDialogControllerGraph

@Suppress("ComposeContentEmitterReturningValues")
class TransactionTypeInfoDialogController :
    BaseComposeBottomSheetController<TransactionTypeInfoDialogControllerGraph, TransactionTypeInfoViewModel>(),
    TransactionTypeInfoDialogNavigator {

    override fun createViewModel(graph: TransactionTypeInfoDialogControllerGraph, savedState: String?): TransactionTypeInfoViewModel {
        // Inside with() the factory's fields are read unqualified, so
        // this@TransactionTypeInfoDialogController is needed to pass the controller rather than
        // the factory.
        return with(graph.transactionTypeInfoViewModelFactory) {
            TransactionTypeInfoViewModel(
                dispatcherProvider = dispatcherProvider,
                analyticsLogger = logger,
                onboardingStateRepository = onboardingStateRepository,
                dialogController = this@TransactionTypeInfoDialogController,
            )
        }
    }

    override val parentGraphClass = TransactionTypeInfoDialogControllerGraph::class

    @Composable
    override fun TransactionTypeInfoViewModel.renderScreen() {
        TransactionTypeInfoScreen(this)
    }
}
