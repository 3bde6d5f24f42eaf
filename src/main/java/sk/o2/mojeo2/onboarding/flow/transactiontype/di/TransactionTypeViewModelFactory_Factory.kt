/*
 * Dagger Factory for TransactionTypeViewModelFactory; a Dagger component calls its get() to obtain
 * an instance.
 */
package sk.o2.mojeo2.onboarding.flow.transactiontype.di

import dagger.internal.Factory

public class TransactionTypeViewModelFactory_Factory : Factory<TransactionTypeViewModelFactory> {
  override fun `get`(): TransactionTypeViewModelFactory {
    throw NullPointerException()
  }

  public companion object
}
