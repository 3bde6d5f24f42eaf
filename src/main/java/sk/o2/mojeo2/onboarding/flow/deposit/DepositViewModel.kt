/*
 * Backs the onboarding deposit screen: setup logs the screen view, records the DEPOSIT checkpoint
 * and keeps the screen state's deposit in step with the repository's onboarding state, while the
 * click handlers pass navigation to the controller.
 */
package sk.o2.mojeo2.onboarding.flow.deposit

import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger
import sk.o2.mojeo2.onboarding.domain.Deposit
import sk.o2.mojeo2.onboarding.domain.toDeposit
import sk.o2.mojeo2.onboarding.setCheckpoint

class DepositViewModel(
  state: State,
  dispatcherProvider: DispatcherProviderImpl,
  private val onboardingStateRepository: OnboardingStateRepository,
  private val analyticsLogger: OnboardingAnalyticsLogger,
  private val controller: DepositController,
) : BaseViewModel<DepositViewModel.State>(state, dispatcherProvider) {
  data class State(
    val deposit: Deposit?,
  )

  override fun setup() {
    analyticsLogger.trackScreen("Zábezpeka")

    /**
     * Launched on its own so that the checkpoint write and the state collection below run
     * independently of each other.
     */
    scope.launch {
      onboardingStateRepository.setCheckpoint(OnboardingState.Checkpoint.DEPOSIT)
    }

    // Mirror the deposit derived from the checkout price summary into the screen state
    scope.launch {
      onboardingStateRepository.state
        .map {
          // A null onboarding state or a missing price summary gives a null deposit, which
          // replaces any earlier deposit in the state.
          it?.priceSummary?.toDeposit()
        }
        .collect { deposit ->
          updateState {
            State(deposit)
          }
        }
    }
  }

  fun exitClicked() {
    controller.openExit()
  }

  fun continueClick() {
    controller.openDeliveryMethods()
  }
}
