/*
 * Implements Dagger's Factory contract for PaymentMethodsViewModelFactory. The class holds no
 * fields, so get takes no inputs from the graph.
 */
package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.paymentmethods.di

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory

@StabilityInferred(parameters = 0)
public class PaymentMethodsViewModelFactory_Factory : Factory<PaymentMethodsViewModelFactory> {
  override fun get(): PaymentMethodsViewModelFactory = throw NullPointerException()

  public companion object
}
