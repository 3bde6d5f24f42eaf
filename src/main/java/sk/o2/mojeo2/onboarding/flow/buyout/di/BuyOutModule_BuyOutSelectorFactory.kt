/*
 * Implements Dagger's Factory for BuyOutSelector, but each get() call throws NullPointerException
 * and never returns a selector.
 */
package sk.o2.mojeo2.onboarding.flow.buyout.di

import dagger.internal.Factory
import sk.o2.mojeo2.onboarding.flow.buyout.BuyOutSelector

class BuyOutModule_BuyOutSelectorFactory
    : Factory<BuyOutSelector> {

  override fun get(): BuyOutSelector = throw NullPointerException()

  companion object
}
