/*
 * Implements Dagger's Factory for GiftOfferingActivationSuccessViewModel; it takes no constructor
 * arguments, and get throws NullPointerException instead of building the view model.
 */
package sk.o2.mojeo2.nbo.gift.activationsuccess.di

import dagger.internal.Factory
import sk.o2.mojeo2.nbo.gift.activationsuccess.GiftOfferingActivationSuccessViewModel

class GiftOfferingActivationSuccessDialogControllerComponent_Module_ViewModelFactory : Factory<GiftOfferingActivationSuccessViewModel> {
  override fun get(): GiftOfferingActivationSuccessViewModel {
    throw NullPointerException()
  }

  companion object
}
