/*
 * Turns a new-chat-messages push hint into an inbox notification while the app is in the
 * background. It first checks the foreground state, then checks that the stored conversation
 * matches the push. It then fetches messages newer than the last stored one within ten seconds,
 * persists those that map to chat messages, and builds notification lines from text and image
 * messages. If the fetch fails, it falls back to one generic label. process returns true on every
 * exit.
 */
package sk.o2.chat

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.seconds
import sk.o2.base.NotOk
import sk.o2.base.Ok
import sk.o2.base.ext.resultOf
import sk.o2.chat.remote.ChatApiClientImpl
import sk.o2.chat.remote.IncomingMessage
import sk.o2.notifications.InboxNotificationDisplayerImpl
import sk.o2.notifications.NotificationMessage
import sk.o2.push.logger.PushMessageLoggerImpl
import sk.o2.push.router.processor.ChatNewMessagesReceivedMessage
import sk.o2.push.router.processor.PushMessageProcessor
import sk.o2.sync.AppVisibilityManager
import sk.o2.mojeo2.ChatPushMessageConfigImpl

internal class ChatPushMessageProcessor(
    private val conversationDao: ChatConversationDao,
    private val messagesDao: ChatMessagesDao,
    private val apiClient: ChatApiClientImpl,
    private val appVisibilityManager: AppVisibilityManager,
    private val inboxNotificationDisplayer: InboxNotificationDisplayerImpl,
    private val pushMessageConfig: ChatPushMessageConfigImpl,
    private val logger: PushMessageLoggerImpl,
) : PushMessageProcessor<ChatNewMessagesReceivedMessage> {

    override suspend fun process(message: ChatNewMessagesReceivedMessage): Boolean {
        // Only the first emission of the foreground state is read, and in the foreground no
        // notification is shown.
        val isInForeground = appVisibilityManager.getForegroundState().first()
        if (isInForeground) {
            logger.logWarning(message.id, "New chat messages push hint, but app in foreground.")
            return true
        }

        val conversationId = message.conversationId
        // When no conversation is stored this compares null with the push id, so it counts as lost
        // for any non-null id.
        val hasLostConversation = conversationDao.loadConversation()?.id?.value != conversationId
        if (hasLostConversation) {
            logger.logWarning(message.id, "Conversation '$conversationId' not found.")
            return true
        }

        // A timeout yields null, which orEmpty turns into an empty list, so it ends in the
        // no-messages branch rather than the NotOk label.
        val unreceivedMessages = resultOf {
            withTimeoutOrNull(10.seconds) {
                // Only the first emission is read; its newest item (the list runs by time, as in the
                // connector's fetch) anchors the fetch, and it is null when nothing is stored.
                val lastMessageId = messagesDao.observeMessages().firstOrNull()?.lastOrNull()?.id
                apiClient.fetchUnreceivedMessages(conversationId, lastMessageId)
            }.orEmpty()
        }

        (unreceivedMessages as? Ok)?.value?.let { apiModels ->
            apiModels
                .mapNotNull { it.toChatMessage(conversationId) }
                .takeIf { it.isNotEmpty() }
                ?.let { messages -> messagesDao.upsertPersistedMessages(messages = messages) }
        }

        // Persisted items come from toChatMessage over all fetched models, while notification
        // lines use only IncomingMessage.Message entries.
        val notificationMessages = when (unreceivedMessages) {
            is Ok -> unreceivedMessages.value.mapNotNull {
                if (it !is IncomingMessage.Message) return@mapNotNull null
                // Plain text shows its own value, images show the configured label and carousels
                // are dropped.
                when (it.content) {
                    null -> NotificationMessage(text = it.value)
                    is IncomingMessage.Message.Content.Image -> {
                        NotificationMessage(text = pushMessageConfig.imageMessageLabel)
                    }

                    is IncomingMessage.Message.Content.Carousel -> null
                }
            }

            is NotOk -> listOf(NotificationMessage(text = pushMessageConfig.plainTextMessageLabel))
        }
        // Empty when the fetch returned nothing, timed out, or held only carousels or non-message
        // items.
        if (notificationMessages.isEmpty()) {
            logger.logWarning(message.id, "No unreceived chat messages.")
            return true
        }

        // All lines go into a single notification under the configured multi-message summary.
        inboxNotificationDisplayer.showInboxNotification(
            notificationMessages = notificationMessages,
            summaryText = pushMessageConfig.multipleMessagesTitle,
            deeplinkUrl = pushMessageConfig.deeplinkUrl,
        )
        logger.logInfo(message.id, "Unreceived chat messages notification shown.")
        return true
    }
}
