/*
 * Adapts the view model's methodSelected to the one-argument callback the radio cards call with
 * the tapped method's id.
 */
package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.methods

import sk.o2.mojeo2.onboarding.DeliveryAndPayment

internal class MethodSelectedReference(val receiver: DeliveryMethodsViewModel) :
    Function1<DeliveryAndPayment.DeliveryMethodId, Unit> {
    override fun invoke(methodId: DeliveryAndPayment.DeliveryMethodId) {
        // Only the chosen item becomes selected.
        receiver.methodSelected(methodId)
    }
}
