package sk.o2.mojeo2.payment.cardpaymentconfirm.di

import dagger.internal.Factory

/**
 * This factory takes no constructor dependencies, so nothing from the graph reaches get().
 */
public class CardPaymentConfirmViewModelFactory_Factory : Factory<CardPaymentConfirmViewModelFactory> {
  // Always throws; this factory creates no instance.
  override fun `get`(): CardPaymentConfirmViewModelFactory =
      throw NullPointerException()

  public companion object
}
