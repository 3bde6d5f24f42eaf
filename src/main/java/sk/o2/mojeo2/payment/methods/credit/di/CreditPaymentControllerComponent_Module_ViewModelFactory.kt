/*
 * Dagger Factory typed for PaymentMethodsViewModel; get() throws NullPointerException on every
 * call.
 */
package sk.o2.mojeo2.payment.methods.credit.di

import dagger.internal.Factory
import sk.o2.payment.ui.methods.PaymentMethodsViewModel

class CreditPaymentControllerComponent_Module_ViewModelFactory : Factory<PaymentMethodsViewModel> {
  override fun get(): PaymentMethodsViewModel = throw NullPointerException()

  companion object
}
