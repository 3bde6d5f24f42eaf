/*
 * A Factory typed to PushMessageProcessorEntry with a star projection, so it accepts any entry
 * type argument; its get() always throws NullPointerException.
 */
package sk.o2.mojeo2.trackedorder.di

import dagger.internal.Factory

import sk.o2.push.router.processor.PushMessageProcessorEntry

public class TrackedOrderDeleterPushProcessorModule_TrackedOrderDeleterPushProcessorFactory :
    Factory<PushMessageProcessorEntry<*>> {
  // This factory cannot create instances.
  override fun get(): PushMessageProcessorEntry<*> = throw NullPointerException()

  public companion object
}
