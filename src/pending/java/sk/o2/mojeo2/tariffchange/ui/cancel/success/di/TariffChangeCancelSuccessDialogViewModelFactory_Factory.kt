package sk.o2.mojeo2.tariffchange.ui.cancel.success.di

import dagger.internal.Factory

public class TariffChangeCancelSuccessDialogViewModelFactory_Factory :
    Factory<TariffChangeCancelSuccessDialogViewModelFactory> {
  override fun `get`(): TariffChangeCancelSuccessDialogViewModelFactory = newInstance()

  public companion object {
    // JvmStatic exposes newInstance to Java directly; get() reuses it, so construction stays
    // identical.
    @JvmStatic
    public fun newInstance(): TariffChangeCancelSuccessDialogViewModelFactory =
        TariffChangeCancelSuccessDialogViewModelFactory()
  }
}
