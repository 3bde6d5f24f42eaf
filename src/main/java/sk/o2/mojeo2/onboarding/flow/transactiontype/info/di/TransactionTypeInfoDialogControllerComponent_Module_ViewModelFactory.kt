/*
 * Dagger Factory for TransactionTypeInfoViewModel, named after the Module nested in
 * TransactionTypeInfoDialogControllerComponent; a component calls get() to obtain the view model.
 */
package sk.o2.mojeo2.onboarding.flow.transactiontype.info.di

import dagger.internal.Factory
import sk.o2.mojeo2.onboarding.flow.transactiontype.info.TransactionTypeInfoViewModel

public class TransactionTypeInfoDialogControllerComponent_Module_ViewModelFactory : Factory<TransactionTypeInfoViewModel> {
  override fun `get`(): TransactionTypeInfoViewModel {
    throw NullPointerException()
  }

  public companion object
}
