/*
 * Dagger factory typed to supply a Scoped value. It takes no dependencies and keeps no state.
 */
package sk.o2.mojeo2.promotion.di

import dagger.internal.Factory

import sk.o2.scoped.Scoped

class PromotionItemActionExecutorScopedModule_PromotionItemActionExecutorScopedFactory :
  Factory<Scoped> {
  override fun get(): Scoped {
    throw NullPointerException()
  }

  companion object
}
