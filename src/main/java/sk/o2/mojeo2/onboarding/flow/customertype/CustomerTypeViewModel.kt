/*
 * Drives the customer-type screen. On setup it logs the screen and records the CUSTOMER_TYPE
 * checkpoint. On continue it passes the selected type to CustomerTypeSelector and navigates
 * through the controller's router based on the result: the entrepreneur identification dialog, or
 * email verification for any other result. Errors open an error controller instead. isProcessing
 * is set to true before this work and reset at the end of the coroutine.
 */
package sk.o2.mojeo2.onboarding.flow.customertype

import kotlinx.coroutines.launch
import sk.o2.base.ext.ifError
import sk.o2.base.ext.resultOf
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.conductor.util.buildTransaction
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.base.ui.createFromThrowable
import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.mojeo2.onboarding.OnboardingState.CustomerType
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger
import sk.o2.mojeo2.onboarding.flow.entrepreneur.identificationnumber.EntrepreneurIdentificationNumberDialogController
import sk.o2.mojeo2.onboarding.setCheckpoint

class CustomerTypeViewModel(
    state: State,
    dispatcherProvider: DispatcherProviderImpl,
    private val onboardingStateRepository: OnboardingStateRepository,
    private val customerTypeSelector: CustomerTypeSelector,
    private val logger: OnboardingAnalyticsLogger,
    val customerTypeController: CustomerTypeController
) : BaseViewModel<CustomerTypeViewModel.State>(state, dispatcherProvider) {

    override fun setup() {
        logger.trackScreen("Typ zákazníka")
        // The checkpoint is written in a launched coroutine, so setup returns before the
        // repository call completes.
        scope.launch {
            onboardingStateRepository.setCheckpoint(OnboardingState.Checkpoint.CUSTOMER_TYPE)
        }
    }

    fun continueClicked() = scope.launch {
        // Set before the selector call so the screen can show progress while the selection runs.
        updateState { copy(isProcessing = true) }
        resultOf {
            // The selected type is read from the state when continue is clicked, not when the
            // selection was made.
            when (customerTypeSelector.selectCustomerType(state.value.selectedType)) {
                CustomerTypeSelectorResult.GO_TO_ENTREPRENEUR_IDENTIFICATION -> {
                    // Push the dialog only if it is not already on the back stack
                    val backStack = customerTypeController.router.backstack
                    if (backStack.none { it.tag() == "entrepreneur_identification" }) {
                        customerTypeController.router.pushController(
                            EntrepreneurIdentificationNumberDialogController()
                                .buildTransaction("entrepreneur_identification")
                        )
                    }
                }
                else -> {
                    // Replaces the top controller instead of pushing, so going back from email
                    // verification does not return to this screen.
                    customerTypeController.router.replaceTopController(
                        customerTypeController.controllerRegistryOf()
                            .openOnboardingEmailVerification()
                            .toClipRectTransaction()
                    )
                }
            }
        }.ifError {
            val backStack = customerTypeController.router.backstack
            // The tag check keeps repeated failures from stacking more than one error controller
            // on the back stack.
            if (backStack.none { it.tag() == "customer_type_error" }) {
                customerTypeController.router.pushController(
                    createFromThrowable(throwable = it, target = customerTypeController)
                        .buildTransaction("customer_type_error")
                )
            }
        }
        updateState { copy(isProcessing = false) }
    }

    /**
     * selectedType is set through withCustomerType and is the value that continueClicked passes to
     * the selector.
     */
    data class State(
        val isProcessing: Boolean,
        val customerTypes: List<CustomerType>,
        val selectedType: CustomerType
    )
}
