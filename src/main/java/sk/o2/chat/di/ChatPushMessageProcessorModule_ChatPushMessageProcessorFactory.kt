package sk.o2.chat.di

import dagger.internal.Factory
import sk.o2.push.router.processor.PushMessageProcessorEntry

/**
 * The payload type stays star-projected, so this factory does not fix it.
 */
class ChatPushMessageProcessorModule_ChatPushMessageProcessorFactory :
    Factory<PushMessageProcessorEntry<*>> {
  // Always throws; no instance is created by this factory.
  override fun get(): PushMessageProcessorEntry<*> = throw NullPointerException()
}
