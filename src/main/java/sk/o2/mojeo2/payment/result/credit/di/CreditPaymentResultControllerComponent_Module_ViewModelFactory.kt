/*
 * Declares a Dagger Factory for CreditPaymentResultViewModel, so the dependency graph can request
 * that view model through get().
 */
package sk.o2.mojeo2.payment.result.credit.di

import dagger.internal.Factory
import sk.o2.mojeo2.payment.result.credit.CreditPaymentResultViewModel

internal class CreditPaymentResultControllerComponent_Module_ViewModelFactory : Factory<CreditPaymentResultViewModel> {
  override fun get(): CreditPaymentResultViewModel {
    throw NullPointerException()
  }

  public companion object
}
