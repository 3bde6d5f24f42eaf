package sk.o2.mojeo2.tariffchange.ui.cancel.confirmation.di

import dagger.internal.Factory

public class TariffChangeCancelConfirmationDialogViewModelFactory_Factory :
    Factory<TariffChangeCancelConfirmationDialogViewModelFactory> {
  override fun `get`(): TariffChangeCancelConfirmationDialogViewModelFactory =
      newInstance()

  public companion object {
    // JvmStatic lets Java call newInstance without Companion; get() delegates here, so both
    // construct alike.
    @JvmStatic
    public fun newInstance(): TariffChangeCancelConfirmationDialogViewModelFactory =
        TariffChangeCancelConfirmationDialogViewModelFactory()
  }
}
