/*
 * Calls the API client, wraps the returned session id in CheckoutSessionId, and converts
 * ApiException into CheckoutSessionInitErrorException.
 */
package sk.o2.mojeo2.checkout

import sk.o2.mojeo2.checkout.remote.CheckoutSessionApiClient
import sk.o2.net.ApiException

internal class CheckoutSessionRepositoryImpl(private val apiClient: CheckoutSessionApiClient) : CheckoutSessionRepository {
    override suspend fun startCheckoutSession(): CheckoutSessionId {
        return try {
            CheckoutSessionId(
                value = apiClient
                    .startSession()
                    .sessionId,
            )
        } catch (e: ApiException) {
            // Only ApiException is converted. Other exceptions propagate unchanged, such as the
            // IllegalArgumentException raised for an empty session id.
            throw CheckoutSessionInitErrorException()
        }
    }
}
