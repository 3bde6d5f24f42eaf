/*
 * Holds the sheet's state and handles its two buttons. setup subscribes to the subscriber
 * repository and copies the current tariff name into State; a missing subscriber or tariff gives
 * null. Both buttons dismiss the sheet through the controller. Confirm then also notifies the
 * target controller if it implements TariffChangeCancelConfirmationListener.
 */
package sk.o2.mojeo2.tariffchange.ui.cancel.confirmation

import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.mojeo2.tariffchange.TariffChangeCancelConfirmationListener

class TariffChangeCancelConfirmationDialogViewModel(
    initialState: State,
    dispatcherProvider: DispatcherProvider,
    private val subscriberRepository: SubscriberRepository,
    private val controller: TariffChangeCancelConfirmationDialogController,
) : BaseViewModel<TariffChangeCancelConfirmationDialogViewModel.State>(
    initialState,
    dispatcherProvider
) {
    data class State(val actualTariffName: String?)

    override fun setup() {
        /**
         * The collection runs in the view model's scope, so the name keeps updating for as long as
         * that scope lives.
         */
        scope.launch {
            subscriberRepository.observeSubscribers()
                .map { it?.tariff?.name }
                .collect { actualTariffName ->
                    updateState { copy(actualTariffName = actualTariffName) }
                }
        }
    }

    fun confirmClicked() {
        controller.dismissInternal()
        // Notify the controller that opened this dialog, if it listens for the confirmation
        val listener = controller.targetController as? TariffChangeCancelConfirmationListener
        listener?.onCancelConfirmed()
    }

    fun cancelClicked() {
        controller.dismissInternal()
    }
}
