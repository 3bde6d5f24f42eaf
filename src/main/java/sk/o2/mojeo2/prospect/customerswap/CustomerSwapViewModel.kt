/*
 * Runs the prospect-to-customer swap for its screen and exposes the progress as a single signal.
 * Setup starts the swap at once. Each signal from the repository call replaces the state, and a
 * success also replaces the router root with the main screen. Retry restarts the swap only from a
 * failed state.
 */
package sk.o2.mojeo2.prospect.customerswap

import kotlinx.coroutines.launch
import sk.o2.base.Fail
import sk.o2.base.Signal
import sk.o2.base.Success
import sk.o2.base.Uninitialized
import sk.o2.base.ext.signalFlow
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.prospect.ProspectCustomerSwapRepository
import sk.o2.mojeo2.prospect.customerswap.di.CustomerSwapViewModelFactory

class CustomerSwapViewModel(
    dispatcherProvider: DispatcherProviderImpl,
    private val prospectCustomerSwapRepository: ProspectCustomerSwapRepository,
    private val controller: CustomerSwapController
) : BaseViewModel<CustomerSwapViewModel.State>(CustomerSwapViewModel.State(signal = Uninitialized), dispatcherProvider) {

    data class State(val signal: Signal<*>)

    // The swap starts when the screen opens.
    override fun setup() {
        swapProspectToCustomer()
    }

    // Only retries after a failed swap
    fun retry() {
        // Checking for Fail keeps a retry during loading, or after success, from launching a
        // second concurrent swap.
        if (state.value.signal is Fail) {
            swapProspectToCustomer()
        }
    }

    private fun swapProspectToCustomer() {
        scope.launch {
            signalFlow(prospectCustomerSwapRepository::swapProspectToCustomer).collect { signal ->
                if (signal is Success) {
                    // Navigate to the main controller once the swap succeeded
                    controller.router.setRoot(controllerRegistryOf(controller).openMain().toClipRectTransaction())
                }
                // Every signal, including Success, ends up in the state, and this happens after
                // any navigation.
                updateState { State(signal = signal) }
            }
        }
    }
}

/**
 * Combines the factory's injected dependencies with the controller whose router is used for
 * navigation.
 */
fun CustomerSwapViewModelFactory.create(controller: CustomerSwapController): CustomerSwapViewModel =
    CustomerSwapViewModel(dispatcherProvider, prospectCustomerSwapRepository, controller)
