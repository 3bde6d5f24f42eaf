/*
 * Fetches address suggestions matching a text query within a checkout session.
 */
package sk.o2.mojeo2.onboarding.domain.remote

import sk.o2.mojeo2.checkout.CheckoutSessionId

interface AddressApiClient {
    suspend fun addressData(sessionId: CheckoutSessionId, query: String): List<ApiAddressData>
}
