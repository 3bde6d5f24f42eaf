package sk.o2.mojeo2.onboarding.tariffselection

import androidx.compose.runtime.Composable

import sk.o2.conductor.util.showIfAbsent
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.onboarding.tariffselection.di.TariffSelectionControllerGraph

class TariffSelectionController :
    BaseComposeController<TariffSelectionControllerGraph, TariffSelectionViewModel>(),
    TariffSelectionNavigator {

    override val parentGraphClass = TariffSelectionControllerGraph::class

    override fun createViewModel(graph: TariffSelectionControllerGraph, scopeId: String?): TariffSelectionViewModel {
        val tariffSelectionViewModelFactory = graph.tariffSelectionViewModelFactory
        // The view model starts from a default State, and this controller is passed as its
        // navigator.
        return TariffSelectionViewModel(
            state = TariffSelectionViewModel.State(),
            dispatcherProvider = tariffSelectionViewModelFactory.dispatcherProvider,
            onboardingStateRepository = tariffSelectionViewModelFactory.onboardingStateRepository,
            tariffDetailsRepository = tariffSelectionViewModelFactory.tariffDetailsRepository,
            subscriptionDetailsRepository = tariffSelectionViewModelFactory.subscriptionDetailsRepository,
            promotionRepository = tariffSelectionViewModelFactory.promotionRepository,
            authRepository = tariffSelectionViewModelFactory.authRepository,
            tariffSelector = tariffSelectionViewModelFactory.tariffSelector,
            navigator = this,
            analyticsLogger = tariffSelectionViewModelFactory.analyticsLogger,
            ecommerceLogger = tariffSelectionViewModelFactory.ecommerceLogger,
            configDao = tariffSelectionViewModelFactory.configDao,
        )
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
        // Under the "tooltip" tag, a new dialog is shown only if none is present, so repeated taps
        // don't stack dialogs.
        router.showIfAbsent(tag = "tooltip") {
            DialogControllerFactory(
                title = title,
                description = description,
            )
        }
    }

    /**
     * Always returns true, so back is never passed on. While loading, back is ignored; otherwise
     * the view model handles it.
     */
    override fun handleBack(): Boolean {
        viewModel.apply {
            if(!state.value.loading) backClicked()
        }
        return true
    }
}
