/*
 * Hosts the tariff selection screen as a Compose controller and passes itself to its view model as
 * the navigator. createViewModel builds the view model from the graph's factory and always starts
 * it from a fresh default State. Moving on to the disclaimer, error and tooltip dialogs, and
 * leaving the flow all go through this controller's router. Back presses are sent to the view
 * model rather than straight to the router.
 */
package sk.o2.mojeo2.onboarding.tariffselection

import androidx.compose.runtime.Composable

import sk.o2.conductor.util.buildTransaction
import sk.o2.conductor.util.showIfAbsent
import sk.o2.mojeo2.base.ui.create
import sk.o2.mojeo2.base.ui.createFromThrowable
import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.onboarding.tariffselection.di.TariffSelectionControllerGraph

class TariffSelectionController :
    BaseComposeController<TariffSelectionControllerGraph, TariffSelectionViewModel>(),
    TariffSelectionNavigator {

    override val parentGraphClass = TariffSelectionControllerGraph::class

    override fun createViewModel(graph: TariffSelectionControllerGraph, savedState: String?): TariffSelectionViewModel {
        val tariffSelectionViewModelFactory = graph.tariffSelectionViewModelFactory
        return TariffSelectionViewModel(
            state = TariffSelectionViewModel.State(),
            dispatcherProvider = tariffSelectionViewModelFactory.dispatcherProvider,
            tariffDetailsRepository = tariffSelectionViewModelFactory.tariffDetailsRepository,
            subscriptionDetailsRepository = tariffSelectionViewModelFactory.subscriptionDetailsRepository,
            onboardingPromotionRepository = tariffSelectionViewModelFactory.promotionRepository,
            onboardingStateRepository = tariffSelectionViewModelFactory.onboardingStateRepository,
            tariffSelector = tariffSelectionViewModelFactory.tariffSelector,
            navigator = this,
            analyticsLogger = tariffSelectionViewModelFactory.logger,
        )
    }

    /**
     * The chosen tariff leads to the disclaimer of the purchase.
     */
    fun navigateNext() {
        // The disclaimer controller comes from the registry that belongs to this controller and is
        // pushed with a clip-rect transition.
        router.pushController(controllerRegistryOf(this).openDisclaimer().toClipRectTransaction())
    }

    // One error dialog at a time.
    fun showError(throwable: Throwable) {
        // The whole backstack is checked for the error tag, so a second error that arrives while a
        // dialog is open is dropped, not queued.
        if (router.backstack.none { it.tag() == "tariff_selection_error" }) {
            router.pushController(createFromThrowable(throwable = throwable, target = this).buildTransaction("tariff_selection_error"))
        }
    }

    /**
     * Leaves the purchase: this screen is popped, or the activity finishes when it is the root.
     */
    fun exit() {
        // When this controller is the only one on the stack (size 1), popping it would empty the
        // router, so the activity is finished instead. A null activity means nothing happens.
        if (router.backstackSize > 1) router.popController(this) else activity?.finish()
    }

    @Composable
    override fun TariffSelectionViewModel.renderScreen() {
        ScreenContent(this)
    }

    @Composable
    fun ScreenContent(viewModel: TariffSelectionViewModel) {
        TariffSelectionScreen(viewModel)
    }

    fun showTooltip(title: String, description: String) {
        // The dialog is shown under the tag "tooltip" and targets this controller.
        router.showIfAbsent(tag = "tooltip") {
            create(
                title = title,
                message = description,
                target = this,
            )
        }
    }

    /**
     * Always returns true, so the router never handles back by itself. A press while loading is
     * ignored; otherwise backClicked on the view model decides.
     */
    override fun handleBack(): Boolean {
        viewModel.apply {
            if(!state.value.loading) backClicked()
        }
        return true
    }
}
