/*
 * Dagger Factory for NboDeclineConfirmationViewModel; it keeps no dependencies, and every get call
 * ends in NullPointerException, not a view model.
 */
package sk.o2.mojeo2.nbo.decline.di

import dagger.internal.Factory
import sk.o2.mojeo2.nbo.decline.NboDeclineConfirmationViewModel

class NboDeclineConfirmationDialogControllerComponent_Module_ViewModelFactory : Factory<NboDeclineConfirmationViewModel> {
  override fun get(): NboDeclineConfirmationViewModel {
    throw NullPointerException()
  }

  companion object
}
