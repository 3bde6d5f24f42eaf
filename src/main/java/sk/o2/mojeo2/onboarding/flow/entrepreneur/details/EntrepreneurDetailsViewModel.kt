package sk.o2.mojeo2.onboarding.flow.entrepreneur.details

import kotlinx.coroutines.launch
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.onboarding.Entrepreneur
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger

/**
 * Shows the entrepreneur stored in the onboarding state. Only a filled entrepreneur has details
 * to show; editing, confirming, back and exit are left to the controller.
 */
class EntrepreneurDetailsViewModel(
    state: State,
    dispatcherProvider: DispatcherProviderImpl,
    private val onboardingStateRepository: OnboardingStateRepository,
    private val confirmer: EntrepreneurDetailsConfirmer,
    private val logger: OnboardingAnalyticsLogger,
    private val navigator: EntrepreneurDetailsController,
) : BaseViewModel<EntrepreneurDetailsViewModel.State>(state, dispatcherProvider) {

    data class State(val entrepreneur: Entrepreneur.Filled?)

    override fun setup() {
        logger.trackScreen("Údaje o podnikateľovi")
        scope.launch {
            // Each stored entrepreneur replaces the shown one; while none is stored the state stays.
            onboardingStateRepository.state.collect { onboardingState ->
                val entrepreneur = onboardingState?.entrepreneur ?: return@collect
                updateState { EntrepreneurSetStateAction(entrepreneur)(this) }
            }
        }
    }

    fun editClicked() {
        navigator.openEditDetails()
    }

    fun confirmClicked() {
        confirmer.confirm()
    }

    fun onBackClicked() {
        navigator.router.handleBack()
    }

    fun onExitClicked() {
        navigator.openExit()
    }
}
