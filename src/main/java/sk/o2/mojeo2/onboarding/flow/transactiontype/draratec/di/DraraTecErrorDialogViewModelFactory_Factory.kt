/*
 * Dagger Factory for DraraTecErrorDialogViewModelFactory; a Dagger component calls its get()
 * whenever it needs one.
 */
package sk.o2.mojeo2.onboarding.flow.transactiontype.draratec.di

import dagger.internal.Factory

public class DraraTecErrorDialogViewModelFactory_Factory : Factory<DraraTecErrorDialogViewModelFactory> {
  override fun `get`(): DraraTecErrorDialogViewModelFactory {
    throw NullPointerException()
  }

  public companion object
}
