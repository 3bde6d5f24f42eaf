/*
 * Adds the chat push processor to the push router's set of processor entries. Metro supplies the
 * conversation and message DAOs, the API client, the visibility manager, the notification
 * displayer, the config and the logger from the app graph. A new ChatPushMessageProcessor is built
 * from them and paired with the message class it handles.
 */
package sk.o2.chat.di

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.IntoSet
import dev.zacsweers.metro.Provides
import sk.o2.chat.ChatConversationDao
import sk.o2.chat.ChatMessagesDao
import sk.o2.chat.ChatPushMessageProcessor
import sk.o2.chat.remote.ChatApiClientImpl
import sk.o2.mojeo2.ChatPushMessageConfigImpl
import sk.o2.notifications.InboxNotificationDisplayerImpl
import sk.o2.push.logger.PushMessageLoggerImpl
import sk.o2.push.router.processor.ChatNewMessagesReceivedMessage
import sk.o2.push.router.processor.PushMessageProcessorEntry
import sk.o2.sync.AppVisibilityManager

/**
 * IntoSet adds this entry to the set of PushMessageProcessorEntry bindings instead of
 * providing a single binding; it is keyed by ChatNewMessagesReceivedMessage.
 */
@BindingContainer
@ContributesTo(AppScope::class)
internal object ChatPushMessageProcessorModule {
    /**
     * The dependencies are passed positionally, so their order here must match the
     * ChatPushMessageProcessor constructor. The star-projected return type lets entries for
     * different message classes share one set.
     */
    @Provides
    @IntoSet
    fun chatPushMessageProcessor(
        conversationDao: ChatConversationDao,
        messagesDao: ChatMessagesDao,
        apiClient: ChatApiClientImpl,
        appVisibilityManager: AppVisibilityManager,
        inboxNotificationDisplayer: InboxNotificationDisplayerImpl,
        pushMessageConfig: ChatPushMessageConfigImpl,
        logger: PushMessageLoggerImpl,
    ): PushMessageProcessorEntry<*> = PushMessageProcessorEntry(
        ChatNewMessagesReceivedMessage::class,
        ChatPushMessageProcessor(
            conversationDao,
            messagesDao,
            apiClient,
            appVisibilityManager,
            inboxNotificationDisplayer,
            pushMessageConfig,
            logger,
        ),
    )
}
