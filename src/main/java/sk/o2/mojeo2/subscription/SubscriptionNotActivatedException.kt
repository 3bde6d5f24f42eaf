/*
 * Unchecked exception raised when the partner API reports a subscription as not activated.
 */
package sk.o2.mojeo2.subscription

class SubscriptionNotActivatedException(
    message: String,
) : RuntimeException(message)
