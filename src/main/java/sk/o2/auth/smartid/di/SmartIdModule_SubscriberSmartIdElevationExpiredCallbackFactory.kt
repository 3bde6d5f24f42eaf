/*
 * Dagger Factory for GoneInterceptor.Callback that wraps a SmartIdRepository and a SubscriberId in
 * a SubscriberSmartIdElevationExpiredCallback.
 */
package sk.o2.auth.smartid.di

import dagger.internal.Factory
import javax.inject.Provider
import sk.o2.auth.smartid.SmartIdRepository
import sk.o2.auth.smartid.SubscriberSmartIdElevationExpiredCallback
import sk.o2.net.GoneInterceptor

public class SmartIdModule_SubscriberSmartIdElevationExpiredCallbackFactory(
  private val smartIdRepository: Provider<SmartIdRepository>, private val subscriberId: Provider<sk.o2.subscriber.SubscriberId>,
) : Factory<GoneInterceptor.Callback> {
  /**
   * Both Providers are resolved anew on each call.
   */
  override fun `get`(): GoneInterceptor.Callback =
      SubscriberSmartIdElevationExpiredCallback(smartIdRepository.get(), subscriberId.get())

  public companion object
}
