/*
 * Dagger Factory whose type parameter declares it as a source of Scoped instances, for the FCM
 * token provider module.
 */
package sk.o2.push.fcm.di

import dagger.internal.Factory
import sk.o2.scoped.Scoped

public class FcmPushTokenProviderScopedModule_FcmPushTokenProviderScopedFactory : Factory<Scoped> {
  override fun `get`(): Scoped = throw NullPointerException()

  public companion object
}
