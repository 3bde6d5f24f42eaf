package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.methods

import kotlinx.coroutines.launch
import sk.o2.base.Success

internal class ConfirmDeliveryMethodReference(val receiver: DeliveryMethodsViewModel) : Function0<Unit> {
    override fun invoke() {
        val fetchSignal = receiver.mutableState.value.fetchSignal
        // The selection is read from the fetched items. Nothing happens unless the fetch succeeded
        // and some item is selected.
        val selectedMethodId =
            (fetchSignal as? Success<List<DeliveryMethodsViewModel.State.DeliveryMethodItem>>)?.value?.firstOrNull {
                it.selected
            }?.id

        selectedMethodId?.let {
            receiver.scope.launch {
                doConfirmBlock(receiver, it)
            }
        }
    }
}
