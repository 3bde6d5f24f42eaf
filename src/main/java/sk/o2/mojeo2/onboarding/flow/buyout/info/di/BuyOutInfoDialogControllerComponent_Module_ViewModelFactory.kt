/*
 * Implements Dagger's Factory for BuyOutInfoViewModel, but get() always throws
 * NullPointerException, so a request for the view model through this factory fails.
 */
package sk.o2.mojeo2.onboarding.flow.buyout.info.di

import dagger.internal.Factory
import sk.o2.mojeo2.onboarding.flow.buyout.info.BuyOutInfoViewModel

class BuyOutInfoDialogControllerComponent_Module_ViewModelFactory
    : Factory<BuyOutInfoViewModel> {

  override fun get(): BuyOutInfoViewModel = throw NullPointerException()

  companion object
}
