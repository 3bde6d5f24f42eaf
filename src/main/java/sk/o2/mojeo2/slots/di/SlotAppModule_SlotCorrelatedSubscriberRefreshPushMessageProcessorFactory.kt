/*
 * Dagger factory declared to supply a push message processor entry, of any payload type, under the
 * slot app module.
 */
package sk.o2.mojeo2.slots.di

import dagger.internal.Factory
import sk.o2.push.router.processor.PushMessageProcessorEntry

internal class SlotAppModule_SlotCorrelatedSubscriberRefreshPushMessageProcessorFactory :
    Factory<PushMessageProcessorEntry<*>> {
  override fun get(): PushMessageProcessorEntry<*> = throw NullPointerException()

  public companion object
}
