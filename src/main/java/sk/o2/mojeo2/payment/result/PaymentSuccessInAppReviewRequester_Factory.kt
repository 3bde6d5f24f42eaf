/*
 * Dagger Factory for PaymentSuccessInAppReviewRequester whose get() throws NullPointerException.
 */
package sk.o2.mojeo2.payment.result

import dagger.internal.Factory

internal class PaymentSuccessInAppReviewRequester_Factory : Factory<PaymentSuccessInAppReviewRequester> {
  override fun get(): PaymentSuccessInAppReviewRequester = throw NullPointerException()

  public companion object
}
