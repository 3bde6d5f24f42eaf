/*
 * Raised by the repository when the start-session API call fails.
 */
package sk.o2.mojeo2.checkout

internal class CheckoutSessionInitErrorException : RuntimeException("There was an error when initializing the checkout session.")
