/*
 * Dagger factory type for PaymentSuccessCounterImpl, with an empty companion object.
 */
package sk.o2.payment.successcounter

import dagger.internal.Factory

internal class PaymentSuccessCounterImpl_Factory : Factory<PaymentSuccessCounterImpl> {
  override fun get(): PaymentSuccessCounterImpl = throw NullPointerException()

  public companion object
}
