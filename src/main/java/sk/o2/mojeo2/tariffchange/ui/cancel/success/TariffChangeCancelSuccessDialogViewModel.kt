/*
 * Keeps the dialog's state in step with the subscriber's current tariff name and turns the close
 * click into dismissal of the owning controller.
 */
package sk.o2.mojeo2.tariffchange.ui.cancel.success

import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.subscriber.SubscriberRepository

class TariffChangeCancelSuccessDialogViewModel(
    state: State,
    dispatcherProvider: DispatcherProviderImpl,
    private val subscriberRepository: SubscriberRepository,
    val controller: TariffChangeCancelSuccessDialogController,
) : BaseViewModel<TariffChangeCancelSuccessDialogViewModel.State>(state, dispatcherProvider) {

    override fun setup() {
        scope.launch {
            // A null subscriber, or a subscriber without a tariff, yields a null name; each
            // emission replaces the name held in state.
            subscriberRepository.observeSubscribers().map { it?.tariff?.name }.collect { actualTariffName ->
                updateState { copy(actualTariffName = actualTariffName) }
            }
        }
    }

    /**
     * Dismisses through the controller passed in at construction.
     */
    fun closeClicked() {
        controller.dismissInternal()
    }

    data class State(
        val actualTariffName: String?,
    )
}
