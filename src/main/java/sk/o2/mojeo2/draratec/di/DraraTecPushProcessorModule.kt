package sk.o2.mojeo2.draratec.di

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.IntoSet
import dev.zacsweers.metro.Provides
import sk.o2.complex.SubscriberRefreshPushHelperImpl
import sk.o2.mojeo2.draratec.credit.DraraTecAdditionalVoiceAndMessagesCreditRefreshPushMessageProcessor
import sk.o2.mojeo2.draratec.credit.DraraTecAdditionalVoiceAndMessagesCreditSyncTimestampDaoImpl
import sk.o2.mojeo2.draratec.management.DraraTecSetupCorrelationRefreshPushMessageProcessor
import sk.o2.mojeo2.draratec.management.DraraTecSetupProcessingStateDao
import sk.o2.push.logger.PushMessageLoggerImpl
import sk.o2.push.router.processor.CorrelatedSubscriberRefreshMessage
import sk.o2.push.router.processor.DraraTecCreditRefreshMessage
import sk.o2.push.router.processor.PushMessageProcessorEntry
import sk.o2.subscriber.SubscriberDao
import sk.o2.version.VersionChecker

/**
 * Adds the kid SIM's push processors to the app-scope push processor set: the extra voice and SMS
 * credit refresh, and the subscriber refresh that answers a kid SIM setup or limit change.
 */
@BindingContainer
@ContributesTo(AppScope::class)
object DraraTecPushProcessorModule {
    @Provides
    @IntoSet
    fun draraTecCreditRefreshPushMessageProcessor(
        subscriberDao: SubscriberDao,
        syncTimestampDao: DraraTecAdditionalVoiceAndMessagesCreditSyncTimestampDaoImpl,
        versionChecker: VersionChecker,
        logger: PushMessageLoggerImpl,
    ): PushMessageProcessorEntry<*> = PushMessageProcessorEntry(
        DraraTecCreditRefreshMessage::class,
        DraraTecAdditionalVoiceAndMessagesCreditRefreshPushMessageProcessor(subscriberDao, syncTimestampDao, versionChecker, logger),
    )

    @Provides
    @IntoSet
    fun draraTecSetupCorrelationRefreshPushMessageProcessor(
        processingStateDao: DraraTecSetupProcessingStateDao,
        refreshPushHelper: SubscriberRefreshPushHelperImpl,
        logger: PushMessageLoggerImpl,
    ): PushMessageProcessorEntry<*> = PushMessageProcessorEntry(
        CorrelatedSubscriberRefreshMessage::class,
        DraraTecSetupCorrelationRefreshPushMessageProcessor(processingStateDao, refreshPushHelper, logger),
    )
}
