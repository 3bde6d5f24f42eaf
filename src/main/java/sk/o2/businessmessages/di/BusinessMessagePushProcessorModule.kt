package sk.o2.businessmessages.di

import android.net.Uri
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.IntoSet
import dev.zacsweers.metro.Provides
import sk.o2.base.EnvironmentConfig
import sk.o2.businessmessages.BusinessMessagePushProcessor
import sk.o2.businessmessages.BusinessMessagesDaoImpl
import sk.o2.notifications.NotificationDisplayerImpl
import sk.o2.push.logger.PushMessageLoggerImpl
import sk.o2.push.router.processor.BusinessPushMessage
import sk.o2.push.router.processor.PushMessageProcessorEntry
import sk.o2.subscriber.SubscriberDao
import sk.o2.uuid.RealUuidGenerator

/**
 * Adds the business message processor (stores the message, shows its notification) to the
 * app-scope push processor set, keyed by BusinessPushMessage. The notification's link uses the
 * app's own URL scheme, the one the login's redirect comes back on.
 */
@BindingContainer
@ContributesTo(AppScope::class)
object BusinessMessagePushProcessorModule {
    @Provides
    @IntoSet
    fun businessMessagePushProcessor(
        subscriberDao: SubscriberDao,
        businessMessagesDao: BusinessMessagesDaoImpl,
        uuidGenerator: RealUuidGenerator,
        notificationDisplayer: NotificationDisplayerImpl,
        config: EnvironmentConfig,
        logger: PushMessageLoggerImpl,
    ): PushMessageProcessorEntry<*> = PushMessageProcessorEntry(
        BusinessPushMessage::class,
        BusinessMessagePushProcessor(
            subscriberDao,
            businessMessagesDao,
            uuidGenerator,
            notificationDisplayer,
            Uri.parse(config.authRedirectUri).scheme + "://",
            logger,
        ),
    )
}
