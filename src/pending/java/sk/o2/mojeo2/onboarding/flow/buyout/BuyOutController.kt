package sk.o2.mojeo2.onboarding.flow.buyout

import kotlin.reflect.KClass

import androidx.compose.runtime.Composable
import sk.o2.base.di.Graph
import sk.o2.base.viewmodel.ViewModel
import sk.o2.conductor.util.buildTransaction
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.base.ui.createFromThrowable
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.onboarding.flow.buyout.di.BuyOutControllerGraph
import sk.o2.mojeo2.onboarding.flow.simtype.ChooseSimTypeController
import sk.o2.services.db.ServicesLambdaDispatcher
import sk.o2.text.Texts
import sk.o2.validation.InputValidator

internal class BuyOutController : BaseComposeController<BuyOutControllerGraph, BuyOutViewModel>(), BuyOutNavigator {
    override val parentGraphClass: KClass<BuyOutControllerGraph>
        get() = BuyOutControllerGraph::class

    override fun createViewModel(graph: Graph, savedViewModelState: String?): ViewModel {
        // Unchecked cast; the graph must be the BuyOutControllerGraph that getParentGraphClass
        // names.
        val viewModelComponent = (graph as BuyOutControllerGraph).buyOutViewModelFactory
        // The controller passes itself as navigator, so the view model holds a reference to it.
        return BuyOutViewModel(
            initialState = BuyOutViewModel.State(),
            dispatcherProvider = viewModelComponent.dispatcherProvider,
            inputValidator = InputValidator(dispatcher = ServicesLambdaDispatcher(27)),
            buyOutSelector = BuyOutSelector(
                transactionRepository = viewModelComponent.transactionRepository,
                onboardingStateRepository = viewModelComponent.onboardingStateRepository,
            ),
            analyticsLogger = viewModelComponent.analyticsLogger,
            navigator = this,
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
        if (router.backstack.none { it.tag == "buy_out_error" }) {
            // This tag is what the back stack check matches, so both strings must stay equal.
            router.pushController(
                createFromThrowable(
                    Texts.fromResource(2131887086),
                    t,
                ).buildTransaction("buy_out_error")
            )
        }
    }

    fun navigateToChooseSimType() {
        // setRoot replaces the whole back stack, so back cannot return to this screen.
        router.setRoot(ChooseSimTypeController().toClipRectTransaction())
    }
}
