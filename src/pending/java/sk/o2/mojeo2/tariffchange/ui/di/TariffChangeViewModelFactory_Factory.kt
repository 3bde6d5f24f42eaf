package sk.o2.mojeo2.tariffchange.ui.di

import dagger.internal.Factory

public class TariffChangeViewModelFactory_Factory : Factory<TariffChangeViewModelFactory> {
  /**
   * Every get() returns a new instance; nothing here caches it.
   */
  override fun `get`(): TariffChangeViewModelFactory = newInstance()

  public companion object {
    @JvmStatic
    public fun newInstance(): TariffChangeViewModelFactory = TariffChangeViewModelFactory()
  }
}
