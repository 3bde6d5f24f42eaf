/*
 * Declares a Dagger Factory whose declared product is a PushMessageProcessorEntry of any payload
 * type, with an empty companion object.
 */
package sk.o2.mojeo2.bundling.di

import dagger.internal.Factory
import sk.o2.push.router.processor.PushMessageProcessorEntry

public class BundlingAppModule_BundlingRefreshPushMessageProcessorFactory : Factory<PushMessageProcessorEntry<*>> {
  override fun get(): PushMessageProcessorEntry<*> = throw NullPointerException()

  public companion object {
}
}
