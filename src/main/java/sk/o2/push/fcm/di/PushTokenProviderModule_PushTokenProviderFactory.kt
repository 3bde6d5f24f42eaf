/*
 * Binds the PushTokenProvider interface to the FCM implementation, returning whatever the wrapped
 * FcmPushTokenProvider provider yields, with nothing added.
 */
package sk.o2.push.fcm.di

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.push.fcm.FcmPushTokenProvider
import sk.o2.push.token.PushTokenProvider

public class PushTokenProviderModule_PushTokenProviderFactory(
  private val fcmPushTokenProviderProvider: Provider<FcmPushTokenProvider>,
) : Factory<PushTokenProvider> {
  /**
   * Only widens the type; whether the instance is new or shared depends entirely on the wrapped
   * provider.
   */
  override fun `get`(): PushTokenProvider = fcmPushTokenProviderProvider.get()

  public companion object
}
