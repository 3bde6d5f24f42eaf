/*
 * A cold flow that does nothing until collected. Then it collects upstream onboarding states
 * through EditAddressFormMapCollector, which drops any state without an address.
 */
package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.editaddress

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import sk.o2.mojeo2.onboarding.OnboardingState

internal class EditAddressFormMapFlow(
    private val upstream: Flow<OnboardingState?>,
) : Flow<EditDeliveryAddressForm> {

    override suspend fun collect(collector: FlowCollector<EditDeliveryAddressForm>) {
        upstream.collect(EditAddressFormMapCollector(collector))
    }

}
