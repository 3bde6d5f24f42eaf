/*
 * Internal Dagger Factory for GiftOfferingErrorViewModel, visible only within its module; get
 * throws NullPointerException on every call.
 */
package sk.o2.mojeo2.nbo.gift.error.di

import dagger.internal.Factory
import sk.o2.mojeo2.nbo.gift.error.GiftOfferingErrorViewModel

internal class GiftOfferingErrorDialogControllerComponent_Module_ViewModelFactory : Factory<GiftOfferingErrorViewModel> {
  override fun get(): GiftOfferingErrorViewModel {
    throw NullPointerException()
  }

  companion object
}
