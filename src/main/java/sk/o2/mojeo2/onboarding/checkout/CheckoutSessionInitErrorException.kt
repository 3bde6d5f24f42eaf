/*
 * Unchecked exception with a fixed message, signalling that checkout session initialization
 * failed.
 */
package sk.o2.mojeo2.onboarding.checkout

internal class CheckoutSessionInitErrorException :
  RuntimeException("There was an error when initializing the checkout session.")
