package sk.o2.mojeo2.tariffchange.ui.change.confirmation.di

import dagger.internal.Factory

public class TariffChangeConfirmationDialogViewModelFactory_Factory :
    Factory<TariffChangeConfirmationDialogViewModelFactory> {
  override fun `get`(): TariffChangeConfirmationDialogViewModelFactory = newInstance()

  public companion object {
    // JvmStatic exposes newInstance to Java directly; get() reuses it, so construction stays
    // identical.
    @JvmStatic
    public fun newInstance(): TariffChangeConfirmationDialogViewModelFactory =
        TariffChangeConfirmationDialogViewModelFactory()
  }
}
