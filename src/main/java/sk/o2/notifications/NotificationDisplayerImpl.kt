/*
 * Posts and cancels single notifications on the channel given by an injected NotificationConfig,
 * and defines the tap intent that the inbox displayer also uses. The constructor registers the
 * channel, so it exists before any post. showNotification turns its string key into a number by
 * hashing, and cancel removes a notification by that number.
 */
package sk.o2.notifications

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Inject

@ContributesBinding(AppScope::class)
@Inject
class NotificationDisplayerImpl(
    private val context: Context,
    private val config: NotificationConfig,
) : NotificationDisplayer {
    private val notificationManager = NotificationManagerCompat.from(context)

    init {
        createChannel(
            notificationManager,
            config.channelId,
            config.channelName,
            config.channelDescription,
        )
    }

    /**
     * Posts a notification on this class's channel; tapping it opens [deepLinkUrl] in the app. The
     * posted id is [notificationId]'s hash, the id [cancel] takes.
     */
    @android.annotation.SuppressLint("MissingPermission")
    fun showNotification(notificationId: String, deepLinkUrl: String, title: String, body: String) {
        // The hash also serves as the PendingIntent request code, so different keys get separate
        // intents. Two keys with equal hashes share both the notification slot and the intent, and
        // because of FLAG_UPDATE_CURRENT the later deep link overwrites the earlier one.
        val contentIntent = deepLinkPendingIntent(context, notificationId.hashCode(), deepLinkUrl)
        val notification = NotificationCompat.Builder(context, config.channelId)
            .setSmallIcon(config.icon)
            .setContentTitle(title)
            .setContentText(body)
            .setStyle(NotificationCompat.BigTextStyle().bigText(body))
            .setContentIntent(contentIntent)
            .setAutoCancel(true)
            .build()
        // Posting again with the same notificationId replaces the notification already shown under
        // that key.
        notificationManager.notify(notificationId.hashCode(), notification)
    }

    override fun cancel(id: Int) {
        notificationManager.cancel(id)
    }
}

/** Opens [deepLinkUrl] in this app when the notification is tapped. */
internal fun deepLinkPendingIntent(context: Context, requestCode: Int, deepLinkUrl: String): PendingIntent =
    PendingIntent.getActivity(
        context, requestCode, Intent(Intent.ACTION_VIEW, Uri.parse(deepLinkUrl)).setPackage(context.packageName),
        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
    )
