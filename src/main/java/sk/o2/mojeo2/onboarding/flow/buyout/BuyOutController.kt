/*
 * Creates the buy-out screen's view model from the parent graph, wiring a dispatcher, IBAN
 * validation, analytics and a selector over the transaction and onboarding state repositories.
 * Rendering goes through ScreenContent to BuyOutScreen. The controller also handles navigation. It
 * pushes error, info and exit dialogs onto the Conductor router, each guarded by a back stack tag
 * check so repeated calls don't stack duplicates. It also resets the root to the SIM type
 * selection.
 */
package sk.o2.mojeo2.onboarding.flow.buyout

import kotlin.reflect.KClass

import androidx.compose.runtime.Composable
import com.bluelinelabs.conductor.RouterTransaction
import sk.o2.base.value.ibanOrNull
import sk.o2.mojeo2.base.OnboardingExitSourceScreen
import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.onboarding.flow.buyout.info.BuyOutInfoDialogController
import sk.o2.conductor.util.buildTransaction
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.base.ui.createFromThrowable
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.onboarding.flow.buyout.di.BuyOutControllerGraph
import sk.o2.text.Texts
import sk.o2.validation.InputValidator
import sk.o2.validation.ValidatorStatus

class BuyOutController : BaseComposeController<BuyOutControllerGraph, BuyOutViewModel>(), BuyOutNavigator {
    override val parentGraphClass: KClass<BuyOutControllerGraph>
        get() = BuyOutControllerGraph::class

    /**
     * The initial state has an empty IBAN, Pending validation and no processing. The validator
     * accepts input only when ibanOrNull parses it to a non-null value.
     */
    override fun createViewModel(parentGraph: BuyOutControllerGraph, savedState: String?): BuyOutViewModel {
        val viewModelComponent = parentGraph.buyOutViewModelFactory
        return BuyOutViewModel(
            initialState = BuyOutViewModel.State(ibanValue = "", ibanValidationStatus = ValidatorStatus.Pending, isProcessing = false),
            dispatcherProvider = viewModelComponent.dispatcherProvider,
            validator = InputValidator(isValid = { ibanOrNull(it) != null }),
            selector = BuyOutSelector(
                transactionRepository = viewModelComponent.transactionRepository,
                onboardingStateRepository = viewModelComponent.onboardingStateRepository,
            ),
            analytics = viewModelComponent.logger,
            controller = this,
        )
    }

    @Composable
    override fun BuyOutViewModel.renderScreen() {
        ScreenContent(this)
    }

    @Composable
    fun ScreenContent(model: BuyOutViewModel) {
        BuyOutScreen(model)
    }

    fun showError(t: Throwable) {
        // Push the error dialog only if it is not already on the back stack
        if (router.backstack.none { it.tag() == "buy_out_error" }) {
            // Builds the error dialog from the throwable with this controller as its target, and
            // tags the transaction so the guard above can find it.
            router.pushController(
                createFromThrowable(
                    title = Texts.getText(2131887086),
                    throwable = t,
                    target = this,
                ).buildTransaction("buy_out_error")
            )
        }
    }

    fun openInfo() {
        if (router.backstack.none { it.tag() == "buy_out_info" }) {
            router.pushController(BuyOutInfoDialogController().buildTransaction("buy_out_info"))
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

    fun navigateToChooseSimType() {
        // setRoot replaces the whole back stack, so the buy-out screen is no longer reachable with
        // back navigation.
        router.setRoot(controllerRegistryOf(this).openChooseSimType().toClipRectTransaction())
    }
}
