/*
 * Dagger Factory for GiftOfferingBonusAlreadyActiveViewModel with no constructor arguments; each
 * call to get throws NullPointerException instead of building the view model.
 */
package sk.o2.mojeo2.nbo.gift.activebonus.di

import dagger.internal.Factory
import sk.o2.mojeo2.nbo.gift.activebonus.GiftOfferingBonusAlreadyActiveViewModel

class GiftOfferingBonusAlreadyActiveDialogControllerComponent_Module_ViewModelFactory : Factory<GiftOfferingBonusAlreadyActiveViewModel> {
  override fun get(): GiftOfferingBonusAlreadyActiveViewModel {
    throw NullPointerException()
  }

  companion object
}
