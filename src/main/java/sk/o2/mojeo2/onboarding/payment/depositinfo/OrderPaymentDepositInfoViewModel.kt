/*
 * The state is a data object because the screen holds no data. When set up, the view model logs
 * one screen view to analytics, and a close click just forwards to the navigator.
 */
package sk.o2.mojeo2.onboarding.payment.depositinfo

import sk.o2.base.DispatcherProvider
import sk.o2.base.ui.BaseViewModel
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLoggerImpl

internal class OrderPaymentDepositInfoViewModel(
    dispatcherProvider: DispatcherProvider,
    analyticsLogger: OnboardingAnalyticsLoggerImpl,
    val navigator: OrderPaymentDepositInfoNavigator,
) : BaseViewModel<OrderPaymentDepositInfoViewModel.State>(State, dispatcherProvider) {

    data object State

    /**
     * The concrete logger is injected but stored under the interface type, so the class uses only
     * the interface's methods.
     */
    private val analyticsLogger: OnboardingAnalyticsLogger = analyticsLogger

    override fun setup() {
        analyticsLogger.trackScreen("Čo je to inicializačná zábezpeka?")
    }

    fun closeClick() {
        navigator.close()
    }
}
