/*
 * Starts a checkout session and returns its id.
 */
package sk.o2.mojeo2.checkout

public interface CheckoutSessionRepository {
    public suspend fun startCheckoutSession(): CheckoutSessionId
}
