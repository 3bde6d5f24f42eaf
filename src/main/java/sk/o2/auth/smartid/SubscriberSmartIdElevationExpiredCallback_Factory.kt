/*
 * Builds a SubscriberSmartIdElevationExpiredCallback from a SmartIdRepository and a SubscriberId.
 */
package sk.o2.auth.smartid

import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import sk.o2.subscriber.SubscriberId

public class SubscriberSmartIdElevationExpiredCallback_Factory(
  @JvmField public val subscriberIdProvider: InstanceFactory<SubscriberId>,
  @JvmField public val smartIdRepositoryProvider: Provider<SmartIdRepository>,
) : Factory<SubscriberSmartIdElevationExpiredCallback> {
  /**
   * The repository is passed first and the id second, the reverse of this factory's own parameter
   * order. The InstanceFactory returns its wrapped id, so every callback built here shares one
   * SubscriberId object.
   */
  override public fun `get`(): SubscriberSmartIdElevationExpiredCallback =
      SubscriberSmartIdElevationExpiredCallback(smartIdRepositoryProvider.get(), subscriberIdProvider.get())

  public companion object
}
