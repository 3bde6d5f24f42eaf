/*
 * Unchecked exception with a fixed message; it extends RuntimeException directly, not
 * UnrecoverableDosException.
 */
package sk.o2.mojeo2.onboarding.domain

public class CheckoutSessionInitErrorException : RuntimeException("There was an error when initializing the checkout session.")
