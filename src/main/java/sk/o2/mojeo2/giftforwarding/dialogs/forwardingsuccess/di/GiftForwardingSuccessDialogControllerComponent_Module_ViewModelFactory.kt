/*
 * Implements Dagger's Factory contract for GiftForwardingSuccessViewModel, so a component can
 * obtain the view model through a plain get() call.
 */
package sk.o2.mojeo2.giftforwarding.dialogs.forwardingsuccess.di

import dagger.internal.Factory
import sk.o2.mojeo2.giftforwarding.dialogs.forwardingsuccess.GiftForwardingSuccessViewModel

class GiftForwardingSuccessDialogControllerComponent_Module_ViewModelFactory : Factory<GiftForwardingSuccessViewModel> {
  override fun get(): GiftForwardingSuccessViewModel = throw NullPointerException()

  companion object
}
