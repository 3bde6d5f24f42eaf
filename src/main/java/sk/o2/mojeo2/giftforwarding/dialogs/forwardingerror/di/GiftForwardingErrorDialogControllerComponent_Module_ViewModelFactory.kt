/*
 * Implements Dagger's Factory contract for GiftForwardingErrorViewModel, so a component can
 * request the view model by calling get().
 */
package sk.o2.mojeo2.giftforwarding.dialogs.forwardingerror.di

import dagger.internal.Factory
import sk.o2.mojeo2.giftforwarding.dialogs.forwardingerror.GiftForwardingErrorViewModel

class GiftForwardingErrorDialogControllerComponent_Module_ViewModelFactory : Factory<GiftForwardingErrorViewModel> {
  override fun get(): GiftForwardingErrorViewModel = throw NullPointerException()

  companion object
}
