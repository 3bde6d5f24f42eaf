/*
 * Holds the exit sheet's processing flag and handles its two actions. Terminating runs a logout
 * and mirrors its progress into state. Asking for help closes the sheet and opens the call-me-back
 * screen, passing on the same source screen.
 */
package sk.o2.mojeo2.onboarding.exit.confirmation

import kotlinx.coroutines.launch
import com.bluelinelabs.conductor.RouterTransaction
import sk.o2.base.Loading
import sk.o2.base.ext.signalFlow
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.base.OnboardingExitSourceScreen
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger
import sk.o2.mojeo2.onboarding.auth.OnboardingAuthRepository
import sk.o2.mojeo2.onboarding.exit.callmeback.ExitCallMeBackController

class ExitViewModel(
  dispatcherProvider: DispatcherProviderImpl,
  val sourceScreen: OnboardingExitSourceScreen,
  val authRepository: OnboardingAuthRepository,
  val logger: OnboardingAnalyticsLogger,
  val controller: ExitController,
) : BaseViewModel<ExitViewModel.State>(ExitViewModel.State(), dispatcherProvider) {
  /**
   * The screen is tracked when it opens.
   */
  override fun setup() {
    logger.trackScreen("Onboarding - Zru\u0161enie - Naozaj chcete skon\u010di\u0165?")
  }

  fun terminateClick() {
    scope.launch {
      // isProcessing is true only while the latest signal is Loading, so any other signal
      // re-enables the buttons.
      signalFlow {
        authRepository.logout(reason = "manual", revoke = true)
      }.collect { signal -> updateState { copy(isProcessing = signal is Loading) } }
    }
  }

  fun helpClicked() {
    with(controller) {
      dismiss()
      // The tag check stops repeated taps from stacking a second call-me-back screen on the
      // backstack.
      if (router.backstack.none { it.tag() == "call_me_back" }) {
        router.pushController(
          RouterTransaction.with(ExitCallMeBackController(sourceScreen = sourceScreen)).tag("call_me_back")
        )
      }
    }
  }

  data class State(
    val isProcessing: Boolean = false
  )
}
