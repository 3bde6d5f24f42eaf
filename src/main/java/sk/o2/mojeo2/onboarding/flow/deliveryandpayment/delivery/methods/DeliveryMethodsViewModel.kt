/*
 * Runs the onboarding screen where the user picks a delivery method. setup records the screen and
 * checkpoint, then fetches the methods into State.fetchSignal as selectable items. methodSelected
 * marks one item as selected. confirmClicked passes the selected id to the confirmer, and the
 * screen then navigates or shows an error dialog according to the result. isProcessing is true
 * while a confirmation runs, and confirmClicked ignores clicks while it is set.
 */
package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.methods

import kotlinx.coroutines.launch

import sk.o2.base.NotOk
import sk.o2.base.Ok
import sk.o2.base.Signal
import sk.o2.base.Success
import sk.o2.base.ext.resultOf
import sk.o2.base.ext.signalFlow
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.conductor.util.buildTransaction
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.base.ui.createFromThrowable
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.onboarding.DeliveryAndPayment
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger
import sk.o2.mojeo2.onboarding.deliveryMethodId
import sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.address.DeliveryAddressController
import sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.editaddress.EditDeliveryAddressController
import sk.o2.mojeo2.onboarding.setCheckpoint

class DeliveryMethodsViewModel(
    state: State,
    dispatcherProvider: DispatcherProviderImpl,
    private val onboardingStateRepository: OnboardingStateRepository,
    private val methodsProvider: DeliveryAndPaymentMethodsProvider,
    private val confirmer: DeliveryMethodConfirmer,
    private val logger: OnboardingAnalyticsLogger,
    internal val controller: DeliveryMethodsController,
) : BaseViewModel<DeliveryMethodsViewModel.State>(
    initialState = state,
    dispatcherProvider = dispatcherProvider,
) {
    /**
     * isProcessing is true only while confirm is running; fetchSignal holds each value emitted by
     * the methods fetch, and the item list is read only when it is a Success.
     */
    data class State(

        val isProcessing: Boolean,
        val fetchSignal: Signal<List<DeliveryMethodItem>>,
    ){
        data class DeliveryMethodItem(val id: DeliveryAndPayment.DeliveryMethodId, val title: String, val isSelected:Boolean)

    }

    /**
     * The checkpoint write and the fetch are launched as separate coroutines, so the fetch does
     * not wait for the checkpoint to be saved.
     */
    override fun setup(){
        logger.trackScreen("Spôsob doručenia")
        scope.launch {
            onboardingStateRepository.setCheckpoint(OnboardingState.Checkpoint.DELIVERY_METHOD)
        }
        fetchDeliveryMethods()
    }

    fun fetchDeliveryMethods() {
        scope.launch {
            // A null deliveryMethodTypes list is mapped to an empty list, so it is handled like a
            // fetch that returned no methods.
            val fetchFlow = signalFlow {
                methodsProvider.syncDeliveryAndPaymentMethods().deliveryMethodTypes
                    ?.map { m -> State.DeliveryMethodItem(m.id, m.name, m.isSelected) } ?: emptyList()
            }
            fetchFlow.collect {
                if(it is Success){
                    // Nothing to choose from, so the delivery method is confirmed right away
                    if(it.value.isEmpty()){
                        // Confirms with the imported deliveryMethodId and replaceBackstack set to
                        // true, in its own coroutine so that collecting the fetch flow is not
                        // suspended by the confirmation.
                        scope.launch { confirm(deliveryMethodId, replaceBackstack = true) }
                    }
                }

                // Every emission is stored, not only successes, so non-success values also replace
                // the previous list.
                updateState {
                    copy(fetchSignal = it)
                }
            }
        }
    }

    /**
     * Single choice: only the item whose id matches becomes selected. For example, with A selected
     * and B not, selecting B gives A false and B true. An unknown id clears every item, and a
     * non-Success fetchSignal leaves the state unchanged.
     */
    fun methodSelected(methodId: DeliveryAndPayment.DeliveryMethodId) {
        updateState {
            val items = (fetchSignal as? Success<List<State.DeliveryMethodItem>>)?.value
            if (items == null) this
            else copy(fetchSignal = Success(items.map { item -> item.copy(isSelected = item.id == methodId) }))
        }
    }

    /**
     * Does nothing while a confirmation is running, when no list has loaded, or when no item is
     * selected.
     */
    fun confirmClicked() {
        if (state.value.isProcessing) return
        val selectedMethodId =
            (state.value.fetchSignal as? Success<List<State.DeliveryMethodItem>>)?.value?.firstOrNull { it.isSelected }?.id
                ?: return
        scope.launch { confirm(selectedMethodId, replaceBackstack = false) }
    }

    /**
     * resultOf turns a result or failure from the confirmer into Ok or NotOk, so both branches
     * reach the reset of isProcessing at the end.
     */
    private suspend fun confirm(methodId: DeliveryAndPayment.DeliveryMethodId, replaceBackstack: Boolean) {
                            updateState {
                                copy(isProcessing = true)
                            }

                            when (val result = resultOf { confirmer.confirm(methodId, replaceBackstack) }) {
                                is Ok -> {
                                    when (val confirmResult = result.value) {
                                        DeliveryMethodConfirmer.Result.GO_TO_EDIT_DELIVERY_ADDRESS ->  controller.router.pushController(EditDeliveryAddressController().toClipRectTransaction())
                                        DeliveryMethodConfirmer.Result.GO_TO_DELIVERY_ADDRESS ->  controller.router.pushController(DeliveryAddressController().toClipRectTransaction())
                                        // The plain and WITH_SET_TRANSACTION payment variants are
                                        // handled the same way, each passing the result's
                                        // navigationParam to the controller.
                                        DeliveryMethodConfirmer.Result.GO_TO_PAYMENT_METHODS -> controller.onPaymentMethodsOperation(confirmResult.navigationParam)
                                        // Both order summary variants likewise forward
                                        // navigationParam unchanged.
                                        DeliveryMethodConfirmer.Result.GO_TO_ORDER_SUMMARY -> controller.onOrderSummaryOperation(confirmResult.navigationParam)
                                        DeliveryMethodConfirmer.Result.GO_TO_PAYMENT_METHODS_WITH_SET_TRANSACTION -> controller.onPaymentMethodsOperation(confirmResult.navigationParam)
                                        DeliveryMethodConfirmer.Result.GO_TO_ORDER_SUMMARY_WITH_SET_TRANSACTION -> controller.onOrderSummaryOperation(confirmResult.navigationParam)

                                    }

                                }
                                is NotOk -> {
                                    val router = controller.router
                                    // The error dialog is pushed only if it is not already on the back stack
                                    val hasAdd =
                                            router.backstack.none { i ->
                                                i.tag() == "delivery_methods_error"
                                            }

                                    if (hasAdd) {
                                        // The dialog is built from the exception with this
                                        // controller as its target and is tagged so the back stack
                                        // check above finds it on a later failure.
                                        router.pushController(
                                                createFromThrowable(throwable = result.exception, target = controller).buildTransaction(
                                                        "delivery_methods_error"
                                                )
                                        )
                                    }
                                }
                            }
                            updateState {
                                copy(isProcessing = false)
                            }
    }
}
