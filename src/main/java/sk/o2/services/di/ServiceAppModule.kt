/*
 * Supplies, through a Metro binding container contributed to AppScope, the DAO for subscriber
 * asset-update timestamps and one push-message processor entry, so anything in that scope can
 * inject the DAO or receive the entry in a set.
 */
package sk.o2.services.di

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.IntoSet
import dev.zacsweers.metro.Provides
import sk.o2.push.router.processor.CorrelatedSubscriberRefreshMessage
import sk.o2.push.router.processor.PushMessageProcessorEntry
import sk.o2.services.ServiceCorrelatedSubscriberRefreshPushMessageProcessor
import sk.o2.services.ServicesAssetUpdateTimestampDao
import sk.o2.services.ServicesAssetUpdateTimestampDaoImpl
import sk.o2.services.db.ServicesAssetUpdateTimestampQueries

@ContributesTo(AppScope::class)
@BindingContainer
object ServiceAppModule {
    @Provides
    fun servicesAssetUpdateTimestampDao(servicesAssetUpdateTimestampQueries: ServicesAssetUpdateTimestampQueries): ServicesAssetUpdateTimestampDao {
        // Binds the interface to its implementation over the generated queries, so consumers
        // depend only on ServicesAssetUpdateTimestampDao.
        return ServicesAssetUpdateTimestampDaoImpl(servicesAssetUpdateTimestampQueries)
    }

    /**
     * IntoSet adds this entry to a multibound set, pairing the CorrelatedSubscriberRefreshMessage
     * class with its processor; the star projection lets entries for different message types share
     * one set.
     */
    @IntoSet
    @Provides
    fun serviceCorrelatedSubscriberRefreshPushMessageProcessor(
        processor: ServiceCorrelatedSubscriberRefreshPushMessageProcessor,
    ): PushMessageProcessorEntry<*> = PushMessageProcessorEntry(CorrelatedSubscriberRefreshMessage::class, processor)
}
