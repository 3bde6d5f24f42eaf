/*
 * Runs the onboarding login screen: setup logs a screen view and starts a login, and the login's
 * progress is copied into State as a Signal. login wraps loginWithDelay in signalFlow and collects
 * it in scope, so each call starts a new collection. On Success it logs the sales assistant's
 * details when one is present and pushes tariff selection.
 */
package sk.o2.mojeo2.onboarding.login

import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import sk.o2.base.Signal
import sk.o2.base.Success
import sk.o2.base.Uninitialized
import sk.o2.base.ext.signalFlow
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.onboarding.SalesAssistant
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger
import sk.o2.mojeo2.onboarding.auth.OnboardingAuthRepository
import sk.o2.mojeo2.onboarding.auth.OnboardingOrigin
import sk.o2.tariff.TariffId

class OnboardingLoginViewModel(
    dispatcherProvider: DispatcherProviderImpl,
    private val origin: OnboardingOrigin,
    private val salesAssistant: SalesAssistant?,
    private val tariffId: TariffId?,
    private val authRepository: OnboardingAuthRepository,
    private val analyticsLogger: OnboardingAnalyticsLogger,
    private val controller: OnboardingLoginController,
) : BaseViewModel<OnboardingLoginViewModel.State>(OnboardingLoginViewModel.State(Uninitialized), dispatcherProvider) {

    override fun setup() {
        analyticsLogger.trackScreen("Onboarding - Login načítanie")
        login()
    }

    fun login() {
        scope.launch {
            signalFlow {
                loginWithDelay(authRepository, origin, salesAssistant, tariffId)
            }.collect {
                // Only Success has side effects; every other signal just replaces the state.
                if (it is Success) {
                    if (salesAssistant != null) {
                        analyticsLogger.trackEvent("dos_assistance") {
                            putString("assisted_by_organization", salesAssistant.organization.value)
                            putString("assisted_by_salesman", salesAssistant.assistant.value)
                        }
                    }

                    // Navigation happens before updateState, so the new screen is pushed before
                    // State holds Success.
                    controller.router.pushController(
                        controllerRegistryOf(controller).openTariffSelection().toClipRectTransaction()
                    )
                }

                updateState { State(it) }
            }
        }
    }

    fun navigateBack() {
        controller.router.popCurrentController()
    }

    /**
     * The signal's value is never read, so any result type is accepted; it starts as
     * Uninitialized.
     */
    data class State(val loginSignal: Signal<*>)
}

// Submits the onboarding and, for user-initiated logins, waits briefly afterwards.
suspend fun loginWithDelay(
    authRepository: OnboardingAuthRepository,
    origin: OnboardingOrigin,
    salesAssistant: SalesAssistant?,
    tariffId: TariffId?
) {
    authRepository.login(origin, salesAssistant, tariffId)

    // The delay runs only after login returns, so for User origins the block ends at least 400 ms
    // after the request completes.
    if (origin is OnboardingOrigin.User) delay(400.milliseconds)
}
