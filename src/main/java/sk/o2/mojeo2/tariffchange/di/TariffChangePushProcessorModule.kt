package sk.o2.mojeo2.tariffchange.di

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.IntoSet
import dev.zacsweers.metro.Provides
import sk.o2.complex.SubscriberRefreshPushHelperImpl
import sk.o2.mojeo2.tariffchange.AvailableTariffDao
import sk.o2.mojeo2.tariffchange.TariffChangeCorrelatedSubscriberRefreshPushMessageProcessor
import sk.o2.mojeo2.tariffchange.TariffTerminationCorrelatedSubscriberRefreshPushMessageProcessor
import sk.o2.mojeo2.tariffchange.TariffTerminationProcessingStateDao
import sk.o2.push.logger.PushMessageLoggerImpl
import sk.o2.push.router.processor.CorrelatedSubscriberRefreshMessage
import sk.o2.push.router.processor.PushMessageProcessorEntry

/**
 * Adds the tariff change's push processors to the app-scope push processor set: the subscriber
 * refresh that answers a tariff change, and the one that answers a tariff termination.
 */
@BindingContainer
@ContributesTo(AppScope::class)
object TariffChangePushProcessorModule {
    @Provides
    @IntoSet
    fun tariffChangeCorrelatedSubscriberRefreshPushMessageProcessor(
        availableTariffDao: AvailableTariffDao,
        refreshPushHelper: SubscriberRefreshPushHelperImpl,
        logger: PushMessageLoggerImpl,
    ): PushMessageProcessorEntry<*> = PushMessageProcessorEntry(
        CorrelatedSubscriberRefreshMessage::class,
        TariffChangeCorrelatedSubscriberRefreshPushMessageProcessor(availableTariffDao, refreshPushHelper, logger),
    )

    @Provides
    @IntoSet
    fun tariffTerminationCorrelatedSubscriberRefreshPushMessageProcessor(
        processingStateDao: TariffTerminationProcessingStateDao,
        refreshPushHelper: SubscriberRefreshPushHelperImpl,
        logger: PushMessageLoggerImpl,
    ): PushMessageProcessorEntry<*> = PushMessageProcessorEntry(
        CorrelatedSubscriberRefreshMessage::class,
        TariffTerminationCorrelatedSubscriberRefreshPushMessageProcessor(processingStateDao, refreshPushHelper, logger),
    )
}
