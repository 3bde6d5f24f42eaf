package sk.o2.mojeo2.bundling.bundling.error.di

import dagger.internal.Factory
import sk.o2.mojeo2.bundling.bundling.error.BundlingErrorViewModel

/**
 * Implements Dagger's Factory for BundlingErrorViewModel, but get throws a NullPointerException
 * every time instead of returning an instance.
 */
public class BundlingErrorDialogControllerComponent_Module_ViewModelFactory :
    Factory<BundlingErrorViewModel> {
  override fun get(): BundlingErrorViewModel {
    throw NullPointerException()
  }

  public companion object
}
