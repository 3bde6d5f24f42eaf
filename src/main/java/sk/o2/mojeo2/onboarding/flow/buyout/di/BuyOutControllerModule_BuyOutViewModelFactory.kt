/*
 * Implements Dagger's Factory for BuyOutViewModel, but every get() call throws
 * NullPointerException, so it never returns an instance.
 */
package sk.o2.mojeo2.onboarding.flow.buyout.di

import dagger.internal.Factory
import sk.o2.mojeo2.onboarding.flow.buyout.BuyOutViewModel

class BuyOutControllerModule_BuyOutViewModelFactory
    : Factory<BuyOutViewModel> {

  override fun get(): BuyOutViewModel = throw NullPointerException()

  companion object
}
