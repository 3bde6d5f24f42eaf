/*
 * Dagger factory typed to supply a push message processor entry with any type argument. It takes
 * no constructor dependencies and keeps no state.
 */
package sk.o2.mojeo2.promotion.di

import dagger.internal.Factory

import sk.o2.push.router.processor.PushMessageProcessorEntry

class PromotionItemAppModule_PromotionItemCorrelationPushMessageProcessorFactory :
  Factory<PushMessageProcessorEntry<*>> {
  override fun get(): PushMessageProcessorEntry<*> {
    throw NullPointerException()
  }

  companion object
}
