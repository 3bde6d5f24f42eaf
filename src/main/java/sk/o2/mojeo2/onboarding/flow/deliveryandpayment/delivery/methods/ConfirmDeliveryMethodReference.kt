package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.methods

import kotlinx.coroutines.launch
import sk.o2.base.Success

internal class ConfirmDeliveryMethodReference(val receiver: DeliveryMethodsViewModel) : Function0<Unit> {
    override fun invoke() {
        // The selection is read from the fetched items; nothing happens unless one is selected.
        receiver.confirmClicked()
    }
}
