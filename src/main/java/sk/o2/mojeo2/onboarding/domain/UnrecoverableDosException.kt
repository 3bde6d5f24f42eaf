/*
 * Open base for the customer exceptions above; message is final, so subclasses can only set it
 * through the constructor.
 */
package sk.o2.mojeo2.onboarding.domain

public open class UnrecoverableDosException(final override val message: String?) : RuntimeException(message)
