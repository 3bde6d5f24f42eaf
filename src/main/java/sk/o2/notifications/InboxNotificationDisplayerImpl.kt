/*
 * Posts one notification that lists several chat messages at once. The app-scoped binding reads
 * the channel, name, description and icon from ChatNotificationConfigImpl. Each call first makes
 * sure the channel exists, then builds and posts the notification, so callers need no setup step.
 */
package sk.o2.notifications

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import sk.o2.mojeo2.App
import sk.o2.mojeo2.ChatNotificationConfigImpl

@ContributesBinding(AppScope::class)
@Inject
class InboxNotificationDisplayerImpl(
    private val app: App,
    private val chatConfig: ChatNotificationConfigImpl,
) : InboxNotificationDisplayer {
    val notificationManager = NotificationManagerCompat.from(app)

    /**
     * Posts one inbox-style notification on the chat channel, a line per message, under id 15 (the
     * id the chat screen cancels when it opens); tapping it opens [deeplinkUrl] in the app.
     */
    @android.annotation.SuppressLint("MissingPermission")
    fun showInboxNotification(notificationMessages: List<NotificationMessage>, summaryText: String, deeplinkUrl: String) {
        // This runs on every post, but createChannel does nothing once a channel with this id
        // exists.
        createChannel(notificationManager, chatConfig.channelId, chatConfig.channelName, chatConfig.channelDescription)
        val style = NotificationCompat.InboxStyle().setSummaryText(summaryText)
        // Messages are added in list order, so the last message in the list is shown last.
        notificationMessages.forEach { style.addLine(it.text) }
        val notification = NotificationCompat.Builder(app, chatConfig.channelId)
            .setSmallIcon(chatConfig.icon)
            .setContentTitle(summaryText)
            .setContentText(notificationMessages.last().text)
            .setStyle(style)
            .setContentIntent(deepLinkPendingIntent(app, 15, deeplinkUrl))
            .setAutoCancel(true)
            .build()
        // Because the id is always 15, a new call replaces the previous inbox notification instead
        // of adding a second one.
        notificationManager.notify(15, notification)
    }
}
