package sk.o2.mojeo2.tariffchange.ui.change.success.di

import dagger.internal.Factory

public class TariffChangeSuccessDialogViewModelFactory_Factory :
    Factory<TariffChangeSuccessDialogViewModelFactory> {
  override fun `get`(): TariffChangeSuccessDialogViewModelFactory = newInstance()

  public companion object {
    // JvmStatic exposes newInstance to Java directly; get() reuses it, so construction stays
    // identical.
    @JvmStatic
    public fun newInstance(): TariffChangeSuccessDialogViewModelFactory =
        TariffChangeSuccessDialogViewModelFactory()
  }
}
