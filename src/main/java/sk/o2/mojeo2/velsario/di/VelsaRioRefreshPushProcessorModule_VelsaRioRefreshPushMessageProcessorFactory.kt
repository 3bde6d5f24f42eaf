/*
 * Dagger Factory declared to supply a PushMessageProcessorEntry with any type argument; its
 * companion object adds no newInstance helper.
 */
package sk.o2.mojeo2.velsario.di

import dagger.internal.Factory
import sk.o2.push.router.processor.PushMessageProcessorEntry

public class VelsaRioRefreshPushProcessorModule_VelsaRioRefreshPushMessageProcessorFactory : Factory<PushMessageProcessorEntry<*>> {
  override fun `get`(): PushMessageProcessorEntry<*> = throw NullPointerException()

  public companion object
}
