/*
 * Drives the onboarding payment-method screen. setup logs the screen, saves a checkpoint when no
 * back button is shown, and folds each emitted payment methods info into State through
 * PaymentMethodsStateUpdate. continueClicked confirms the chosen method and then pushes either the
 * order summary or an error dialog, setting isProcessing for the duration of the call. Both jobs
 * run in the base class scope, so infos only reach State once setup has started collecting.
 */
package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.paymentmethods

import kotlinx.coroutines.launch

import sk.o2.base.NotOk
import sk.o2.base.Ok
import sk.o2.base.ext.resultOf
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.conductor.util.buildTransaction
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.base.ui.createFromThrowable
import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger
import sk.o2.mojeo2.onboarding.setCheckpoint
import sk.o2.mojeo2.payment.order.PaymentAmount
import sk.o2.mojeo2.onboarding.DeliveryAndPayment.PaymentMethod
import sk.o2.payment.model.PaymentMethodId

class PaymentMethodsViewModel(
    state: PaymentMethodsViewModel.State,
    dispatcherProvider: DispatcherProviderImpl,
    private val onboardingStateRepository: OnboardingStateRepository,
    private val paymentMethodsProvider: PaymentMethodsProvider,
    private val paymentMethodConfirmer: PaymentMethodConfirmer,
    private val logger: OnboardingAnalyticsLogger,
    internal val controller: PaymentMethodsController
) : BaseViewModel<PaymentMethodsViewModel.State>(state, dispatcherProvider){

    data class State(
        val showBackButton: Boolean,
        val paymentMethods: List<PaymentMethod>,
        val selectedMethodId: PaymentMethodId?,
        val paymentAmount: PaymentAmount?,
        val isProcessing: Boolean
    )

    override fun setup() {
        logger.trackScreen("Zvoľte spôsob platby")
        if (!state.value.showBackButton) {
            scope.launch {
                onboardingStateRepository.setCheckpoint(OnboardingState.Checkpoint.PAYMENT_METHOD)
            }
        }
        /**
         * Collection keeps running for the life of the scope, so every later emission replaces the
         * list and amount again.
         */
        scope.launch {
            paymentMethodsProvider.paymentMethodsInfo().collect {
                onPaymentMethodsInfoReceived(it)
            }
        }
    }

    private fun onPaymentMethodsInfoReceived(paymentMethodsInfo: PaymentMethodsInfo?) {
        // Kind 1 takes the merge branch, so a null info clears the list but keeps whatever
        // selection the user already made.
        updateState { PaymentMethodsStateUpdate(1, paymentMethodsInfo)(this) }
    }

    fun continueClicked() {
        // The selection is read before the coroutine starts, so the confirmation uses the method
        // chosen at the moment of the click.
        val currentState = state.value
        scope.launch {
            updateState { copy(isProcessing = true) }
            val result = resultOf {
                // When nothing is selected, checkNotNull throws IllegalStateException with this
                // message, and it does so inside the resultOf block.
                paymentMethodConfirmer.selectPaymentMethodAndConfirmDelivery(checkNotNull(currentState.selectedMethodId) { "No payment method selected." })
            }
            when (result) {
                is Ok -> {
                    val nextScreenPurpose = controller.controllerRegistryOf().openOrderSummary()
                    controller.router.pushController(
                        nextScreenPurpose.toClipRectTransaction()
                    )
                }
                is NotOk -> {
                    val router = controller.router
                    // Show the error dialog only if it is not already on the back stack
                    if (router.backstack.none { it.tag() == "payment_methods_error" }) {
                        router.pushController(
                            createFromThrowable(throwable = result.exception, target = controller)
                                .buildTransaction("payment_methods_error")
                        )
                    }
                }
            }
            // Runs after either branch, so the processing flag is cleared both after navigating
            // onward and after showing the error.
            updateState { copy(isProcessing = false) }
        }
    }
}
