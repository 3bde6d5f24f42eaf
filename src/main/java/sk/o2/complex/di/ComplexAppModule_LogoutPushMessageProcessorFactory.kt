package sk.o2.complex.di

import dagger.internal.Factory
import sk.o2.push.router.processor.PushMessageProcessorEntry

class ComplexAppModule_LogoutPushMessageProcessorFactory : Factory<PushMessageProcessorEntry<*>> {
  // Always fails; this binding cannot be created through this factory.
  public override fun `get`(): PushMessageProcessorEntry<*> = throw NullPointerException()

  /**
   * Unlike the parse-entry factories, this companion provides no shared INSTANCE.
   */
  public companion object
}
