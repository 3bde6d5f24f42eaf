/*
 * Implements Dagger's Factory for NboConfirmActivationViewModel; the class has no fields, and get
 * throws NullPointerException each time it is called.
 */
package sk.o2.mojeo2.nbo.confirmactivation.di

import dagger.internal.Factory
import sk.o2.mojeo2.nbo.confirmactivation.NboConfirmActivationViewModel

class NboConfirmActivationDialogControllerComponent_Module_ViewModelFactory : Factory<NboConfirmActivationViewModel> {
  override fun get(): NboConfirmActivationViewModel {
    throw NullPointerException()
  }

  companion object
}
