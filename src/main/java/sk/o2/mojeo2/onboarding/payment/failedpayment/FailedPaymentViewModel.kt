/*
 * View model for the failed-payment screen. It carries no changing state, keeps the controller for
 * navigation, and logs a screen view on setup.
 */
package sk.o2.mojeo2.onboarding.payment.failedpayment

import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger

class FailedPaymentViewModel(
  dispatcherProvider: DispatcherProviderImpl,
  val logger: OnboardingAnalyticsLogger,
  val controller: FailedPaymentController
) : BaseViewModel<FailedPaymentViewModel.State>(
  State,
  dispatcherProvider
) {

  override fun setup() {
    logger.trackScreen("Neúspešná platba")
  }

  /**
   * Single object used as the fixed initial state.
   */
  data object State
}
