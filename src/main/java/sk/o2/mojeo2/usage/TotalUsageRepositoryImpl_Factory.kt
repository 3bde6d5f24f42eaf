/*
 * Builds TotalUsageRepositoryImpl for Dagger: each get() pairs a newly built TotalUsageDao from
 * the DAO factory with the subscriber id.
 */
package sk.o2.mojeo2.usage

import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import sk.o2.subscriber.SubscriberId

internal class TotalUsageRepositoryImpl_Factory(
    totalUsageDao: TotalUsageDaoImpl_Factory,
    subscriberId: InstanceFactory<SubscriberId>
) : Factory<TotalUsageRepositoryImpl> {
    @JvmField
    public val totalUsageDao: Provider<out TotalUsageDao> = totalUsageDao

    /**
     * An InstanceFactory hands back the one instance it wraps, so every repository built here
     * shares the same SubscriberId.
     */
    @JvmField
    public val subscriberId: Provider<SubscriberId> = subscriberId

    public override fun get(): TotalUsageRepositoryImpl = TotalUsageRepositoryImpl(
      totalUsageDao.get(),
      subscriberId.get()
    )

    public companion object
}
