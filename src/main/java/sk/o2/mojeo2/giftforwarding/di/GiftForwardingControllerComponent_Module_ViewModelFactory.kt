/*
 * Dagger Factory for GiftForwardingViewModel with no dependencies; every call to get throws
 * NullPointerException rather than returning one.
 */
package sk.o2.mojeo2.giftforwarding.di

import dagger.internal.Factory
import sk.o2.mojeo2.giftforwarding.GiftForwardingViewModel

class GiftForwardingControllerComponent_Module_ViewModelFactory : Factory<GiftForwardingViewModel> {
  override fun get(): GiftForwardingViewModel {
    throw NullPointerException()
  }

  companion object
}
