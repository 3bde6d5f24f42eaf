/*
 * Serializable reply to a customer-type confirmation, holding optional customer info with a
 * nullable type property and nullable entrepreneur details.
 */
package sk.o2.mojeo2.onboarding.domain.remote

import kotlinx.serialization.Serializable

@Serializable
data class ConfirmCustomerTypeResponse(
    val customerInfo: CustomerInfo?,
) {
    @Serializable
    data class CustomerInfo(
        val customerType: Property?,
        val entrepreneur: EntrepreneurCustomerInfo?,
    )
}
