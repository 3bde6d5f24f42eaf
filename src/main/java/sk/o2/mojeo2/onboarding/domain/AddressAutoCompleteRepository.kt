/*
 * Contract for address suggestions, scoped to a checkout session and a query string.
 */
package sk.o2.mojeo2.onboarding.domain

import sk.o2.mojeo2.checkout.CheckoutSessionId

public interface AddressAutoCompleteRepository {
    public suspend fun getAddressData(id: CheckoutSessionId, query: String): List<AddressData>
}
