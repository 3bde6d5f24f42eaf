/*
 * Retry callback that starts a new delivery-method fetch only when the current signal is not
 * Loading. This stops taps from launching overlapping fetches.
 */
package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.methods

import kotlinx.coroutines.launch
import sk.o2.base.Loading

internal class FetchDeliveryMethodsReference(val receiver: DeliveryMethodsViewModel) :
    Function0<Unit> {
    override fun invoke() {
        if (receiver.state.value.fetchSignal !is Loading) {
            receiver.fetchDeliveryMethods()
        }
    }
}
