/*
 * UnrecoverableDosException subtype built with a null message, so its message property returns
 * null.
 */
package sk.o2.mojeo2.onboarding.domain

public class CustomerMinAgeLimitViolation protected constructor() : UnrecoverableDosException(null)
