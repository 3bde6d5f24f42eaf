/*
 * A Dagger factory whose declared product is a push message processor entry of any payload type;
 * it takes no dependencies and has an empty companion object.
 */
package sk.o2.businessmessages.di

import dagger.internal.Factory
import sk.o2.push.router.processor.PushMessageProcessorEntry

public class BusinessMessagesAppModule_BusinessPushMessageProcessorFactory :
  Factory<PushMessageProcessorEntry<*>> {
  public override fun `get`(): PushMessageProcessorEntry<*> {
    throw NullPointerException()
  }

  public companion object
}
