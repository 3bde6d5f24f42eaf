/*
 * Dagger Factory typed for CardPaymentConfirmViewModel with an empty companion object; every get()
 * call throws NullPointerException rather than returning an instance.
 */
package sk.o2.mojeo2.payment.cardpaymentconfirm.di

import dagger.internal.Factory
import sk.o2.payment.ui.cardpaymentconfirm.CardPaymentConfirmViewModel

class CardPaymentConfirmDialogControllerComponent_Module_ViewModelFactory : Factory<CardPaymentConfirmViewModel> {
  override fun get(): CardPaymentConfirmViewModel = throw NullPointerException()

  companion object
}
