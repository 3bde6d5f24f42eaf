/*
 * Dagger Factory for OrderSummaryViewModelFactory; a Dagger component calls its get() to obtain an
 * instance.
 */
package sk.o2.mojeo2.onboarding.ordersummary.di

import dagger.internal.Factory

public class OrderSummaryViewModelFactory_Factory : Factory<OrderSummaryViewModelFactory> {
  override fun `get`(): OrderSummaryViewModelFactory {
    throw NullPointerException()
  }

  public companion object
}
