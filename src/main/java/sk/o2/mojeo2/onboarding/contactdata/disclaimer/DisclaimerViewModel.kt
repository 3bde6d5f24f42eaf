/*
 * Backs the onboarding disclaimer screen: setup logs a screen view, stores the disclaimer
 * checkpoint, and keeps State's tariff name in step with the onboarding state and the tariff list.
 * The name starts as null and stays null until a tariff is chosen and found among the known
 * tariffs.
 */
package sk.o2.mojeo2.onboarding.contactdata.disclaimer

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger
import sk.o2.mojeo2.onboarding.setCheckpoint
import sk.o2.mojeo2.tariffdetails.TariffDetailsRepository

class DisclaimerViewModel(
    dispatcherProvider: DispatcherProviderImpl,
    private val onboardingStateRepository: OnboardingStateRepository,
    val controller: DisclaimerController,
    private val tariffDetailsRepository: TariffDetailsRepository,
    private val logger: OnboardingAnalyticsLogger
) : BaseViewModel<DisclaimerViewModel.State>(State(null), dispatcherProvider) {

    data class State(val tariffName: String?)

    override fun setup() {
        logger.trackScreen("Nákup programu")
        /**
         * The checkpoint write runs in its own coroutine, so it neither waits for nor holds up the
         * tariff-name collection below.
         */
        scope.launch {
            onboardingStateRepository.setCheckpoint(OnboardingState.Checkpoint.DISCLAIMER)
        }

        /**
         * combine emits only once both flows have emitted, and distinctUntilChanged drops repeats.
         * For example, a tariff refresh that keeps the same title causes no state update.
         */
        scope.launch {
            // Name of the tariff chosen during onboarding, or null when it is not known yet
            combine(onboardingStateRepository.state, tariffDetailsRepository.observeTariffs()) { onboardingState, tariffs ->
                onboardingState?.tariff?.let { tariffs[it.id]?.title }
            }.distinctUntilChanged().collect { name ->
                updateState { State(name) }
            }
        }
    }
}
