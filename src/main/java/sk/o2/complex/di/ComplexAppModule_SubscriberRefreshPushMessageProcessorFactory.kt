/*
 * Implements Dagger's Factory contract for a PushMessageProcessorEntry of any type argument; the
 * class has no fields or dependencies.
 */
package sk.o2.complex.di

import dagger.internal.Factory
import sk.o2.push.router.processor.PushMessageProcessorEntry

public class ComplexAppModule_SubscriberRefreshPushMessageProcessorFactory : Factory<PushMessageProcessorEntry<*>> {
  // Always fails; this factory provides no instance
  override fun `get`(): PushMessageProcessorEntry<*> = throw NullPointerException()

  public companion object
}
