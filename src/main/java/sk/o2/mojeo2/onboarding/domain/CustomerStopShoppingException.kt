/*
 * UnrecoverableDosException subtype with a fixed message, so handlers that catch the base type
 * also catch it.
 */
package sk.o2.mojeo2.onboarding.domain

public class CustomerStopShoppingException : UnrecoverableDosException("There was a customer stop shopping error.")
