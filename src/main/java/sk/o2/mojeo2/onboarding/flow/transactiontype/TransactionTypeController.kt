/*
 * Runs the transaction type screen as a Compose controller on the Conductor router. It builds its
 * view model from the factory in the injected graph and renders TransactionTypeScreen. Dialogs and
 * the exit confirmation are pushed with tags, and the backstack is checked for that tag first, so
 * repeated clicks don't stack duplicates. Login and tariff selection clicks are passed on to the
 * view model.
 */
package sk.o2.mojeo2.onboarding.flow.transactiontype

import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import com.bluelinelabs.conductor.RouterTransaction
import sk.o2.mojeo2.base.OnboardingExitSourceScreen
import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.onboarding.flow.transactiontype.info.TransactionTypeInfoDialogController
import sk.o2.conductor.util.buildTransaction
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.base.ui.createFromThrowable
import sk.o2.mojeo2.onboarding.flow.transactiontype.di.TransactionTypeControllerGraph
import sk.o2.mojeo2.onboarding.flow.transactiontype.draratec.DraraTecErrorDialogController

class TransactionTypeController :
    BaseComposeController<TransactionTypeControllerGraph, TransactionTypeViewModel>(),
    TransactionTypeNavigator,
    DraraTecErrorDialogController.Listener {
    @Composable
    override fun TransactionTypeViewModel.renderScreen() {
        Content(this)
    }

    @Composable
    fun Content(model: TransactionTypeViewModel) {
        TransactionTypeScreen(model)
    }

    fun showErrorDialog(e: Throwable) {
        // Only one error dialog at a time
        val hasErrorDialog =
            router.backstack.any { controller ->
                controller.tag() == "transaction_type_error"
            }
        if (!hasErrorDialog) {
            // The tag given to this transaction must match the one searched for above, or
            // duplicate error dialogs would stack.
            router.pushController(
                createFromThrowable(
                    throwable = e,
                    target = this,
                ).buildTransaction("transaction_type_error"),
            )
        }
    }

    override val parentGraphClass: KClass<TransactionTypeControllerGraph>
        get() = TransactionTypeControllerGraph::class

    /**
     * savedState is not read, so every new view model starts with isProcessing set to false.
     */
    override fun createViewModel(
        parentGraph: TransactionTypeControllerGraph,
        savedState: String?,
    ): TransactionTypeViewModel =
        with(parentGraph.transactionTypeViewModelFactory) {
            TransactionTypeViewModel(
                state = TransactionTypeViewModel.State(isProcessing = false),
                dispatcherProvider = dispatcherProvider,
                selector = transactionTypeSelector,
                logger = logger,
                controller = this@TransactionTypeController,
                authRepository = authRepository,
                onboardingStateRepository = onboardingStateRepository,
            )
        }

    fun openInfo() {
        // Uses the same tag-based check as the error dialog, so the info dialog is pushed at most
        // once.
        if (router.backstack.none { it.tag() == "transaction_type_info" }) {
            router.pushController(TransactionTypeInfoDialogController().buildTransaction("transaction_type_info"))
        }
    }

    fun openExit() {
        // Tagged, so repeated exit clicks don't stack a second confirmation.
        if (router.backstack.none { it.tag() == "exit" }) {
            router.pushController(
                RouterTransaction.with(
                    controllerRegistryOf(this).openExit(OnboardingExitSourceScreen.TRANSACTION_SELECTION),
                ).tag("exit"),
            )
        }
    }

    /**
     * Passes the click straight to the view model, which holds the logic.
     */
    override fun onLoginClicked() {
        viewModel.loginClicked()
    }

    override fun onTariffSelectionClicked() {
        viewModel.tariffSelectionClicked()
    }
}
