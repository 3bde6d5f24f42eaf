/*
 * Drives the onboarding screen where the user picks between activating a new SIM and porting in a
 * number, or goes to login or tariff selection. Each click handler launches a coroutine in the
 * view model scope, calls a repository or the transaction selector, then navigates through the
 * controller's router or shows an error dialog. The single state field isProcessing is raised
 * while a logout or a transaction selection is running, and cleared afterwards. setup only records
 * the screen view with the analytics logger.
 */
package sk.o2.mojeo2.onboarding.flow.transactiontype

import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import sk.o2.base.Loading
import sk.o2.base.NotOk
import sk.o2.base.Ok
import sk.o2.base.ext.resultOf
import sk.o2.base.ext.signalFlow
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.conductor.util.buildTransaction
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.base.ui.createWithIcon
import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.checkout.CheckoutSessionInitErrorException
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger
import sk.o2.mojeo2.onboarding.auth.OnboardingAuthRepository
import sk.o2.mojeo2.onboarding.domain.CheckoutException
import sk.o2.mojeo2.onboarding.domain.TransactionTypeSelectorImpl
import sk.o2.mojeo2.onboarding.flow.portin.PortInTransactionController
import sk.o2.mojeo2.onboarding.flow.transactiontype.draratec.DraraTecErrorDialogController

class TransactionTypeViewModel(
    state: TransactionTypeViewModel.State,
    dispatcherProvider: DispatcherProviderImpl,
    val selector: TransactionTypeSelectorImpl,
    private val logger: OnboardingAnalyticsLogger,
    val controller: TransactionTypeController,
    val authRepository: OnboardingAuthRepository,
    val onboardingStateRepository: OnboardingStateRepository
) : BaseViewModel<TransactionTypeViewModel.State>(
    state,
    dispatcherProvider
) {

    data class State(
        val isProcessing: Boolean
    )

    override fun setup() {
        logger.trackScreen("Aktiv\u00e1cia pau\u0161\u00e1lu")
    }

    /**
     * Logs the user out through the auth repository with a fixed reason string, mirroring each
     * emitted signal into isProcessing so the screen can show progress.
     */
    fun loginClicked() {
        scope.launch {
            signalFlow {
                authRepository.logout(
                    "kid sim - missing fenix tariff",
                    true
                )
            }.collect { signal ->
                updateState {
                    // The flag is true only while the signal is Loading; any other signal clears
                    // 
                    copy(isProcessing = signal is Loading)
                }
            }
        }
    }

    fun tariffSelectionClicked() {
        scope.launch {
            // firstOrNull reads only the first value of the onboarding state flow; if the flow
            // completes without one or emits null, the coroutine returns and neither
            // re-initialisation nor navigation happens.
            val oldState = onboardingStateRepository.state.firstOrNull() ?: return@launch

            with(oldState) {
                // Restarts onboarding while keeping the origin, sales assistant and default tariff
                // of the previous state, before the screen is swapped for tariff selection.
                onboardingStateRepository.initOnboarding(
                    origin,
                    salesAssistant,
                    defaultTariffId
                )
            }

            // setRoot replaces the whole backstack, so pressing back from tariff selection does
            // not return to this screen.
            controller.router.setRoot(
                controllerRegistryOf(controller)
                    .openTariffSelection()
                    .toClipRectTransaction()
            )
        }
    }

    fun transactionTypeClicked(type: OnboardingState.TransactionType) {
        scope.launch {
            // Raised before the suspending selection call so the UI shows progress for its whole
            // duration.
            updateState {
                copy(isProcessing = true)
            }

            // resultOf turns the selection into Ok or NotOk; success branches on the chosen type,
            // failure on the exception class.
            resultOf { selector.selectTransaction(type) }.let { result ->
                when (result) {
                    is Ok -> {
                        when (type) {
                            OnboardingState.TransactionType.ACTIVATION -> {
                                // Activation replaces the root with the SIM type chooser, unlike
                                // port-in, which is pushed on top so back returns here.
                                controller.router.setRoot(
                                    controllerRegistryOf(controller).openChooseSimType()
                                        .toClipRectTransaction()
                                )
                            }
                            OnboardingState.TransactionType.PORTIN -> {
                                controller.router.pushController(
                                    PortInTransactionController()
                                        .toClipRectTransaction()
                                )
                            }
                        }
                    }
                    is NotOk -> when (val exception = result.exception) {
                        is CheckoutSessionInitErrorException -> {
                            val router = controller.router
                            // The tag check stops repeated taps from stacking a second session
                            // error dialog while one is still in the backstack.
                            if (router.backstack.none { it.tag() == "session_init_error" }) {
                                router.pushController(
                                    createWithIcon(
                                        title = R.string.onb_session_error_title,
                                        message = R.string.onb_session_error_message
                                    )
                                        .buildTransaction(tag = "session_init_error")
                                )
                            }
                        }
                        is CheckoutException -> {
                            // Only the FenixTariffRequired type gets the dedicated dialog; every
                            // other checkout failure falls back to the generic error dialog.
                            if (exception.type == CheckoutException.Type.FenixTariffRequired) {
                                val parentController = controller
                                parentController.apply {
                                    // The kid_sim_error tag check keeps at most one such dialog in
                                    // the backstack.
                                    if (router.backstack.none { it.tag() == "kid_sim_error" }) {
                                        router.pushController(
                                            DraraTecErrorDialogController()
                                                .apply {
                                                    // Sets this screen's controller as the dialog's
                                                    // Conductor target controller.
                                                    targetController = parentController
                                                }
                                                .buildTransaction(tag = "kid_sim_error")
                                        )
                                    }
                                }
                            } else {
                                controller.showErrorDialog(exception)
                            }
                        }
                        else -> controller.showErrorDialog(exception)
                    }
                }
            }

            // Reached after both the success navigation and every handled failure, so the flag is
            // cleared whichever branch ran.
            updateState {
                copy(isProcessing = false)
            }
        }
    }

    /**
     * Delegates to the router, which pops the top controller of the backstack.
     */
    fun navigateBack() {
        controller.router.handleBack()
    }

    fun navigateToExitFlow() {
        controller.openExit()
    }

    fun onHelpClick() {
        controller.openInfo()
    }
}
