/*
 * Dagger factory class typed to supply a PushMessageProcessorEntry of any payload type, with an
 * empty companion object.
 */
package sk.o2.auth.di

import dagger.internal.Factory
import sk.o2.push.router.processor.PushMessageProcessorEntry

public class AuthLogouterModule_LogoutPushMessageProcessorFactory :
    Factory<PushMessageProcessorEntry<*>> {
  public override fun `get`(): PushMessageProcessorEntry<*> = throw NullPointerException()

  public companion object
}
