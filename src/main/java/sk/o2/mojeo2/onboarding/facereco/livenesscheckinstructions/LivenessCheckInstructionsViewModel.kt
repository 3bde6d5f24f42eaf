/*
 * Holds no UI state (Unit) and, on setup, logs a screen view and records the onboarding checkpoint
 * for this step.
 */
package sk.o2.mojeo2.onboarding.facereco.livenesscheckinstructions

import kotlinx.coroutines.launch
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger
import sk.o2.mojeo2.onboarding.setCheckpoint

/**
 * The controller is exposed so the action objects can navigate; the view model itself never calls
 * it.
 */
class LivenessCheckInstructionsViewModel(
        dispatcherProvider: DispatcherProviderImpl,
        val onboardingStateRepository: OnboardingStateRepository,
        val logger: OnboardingAnalyticsLogger,
        val controller: LivenessCheckInstructionsController
) : BaseViewModel<Unit>(initialState = Unit, dispatcherProvider = dispatcherProvider) {
    override fun setup() {
        logger.trackScreen("Overenie identity - in\u0161trukcie pre \u017eivos\u0165")

        // The checkpoint is written in a coroutine on the view model scope, so setup returns
        // before the write completes.
        scope.launch {
            onboardingStateRepository.setCheckpoint(OnboardingState.Checkpoint.LIVENESS_CHECK_INSTRUCTIONS)
        }
    }
}
