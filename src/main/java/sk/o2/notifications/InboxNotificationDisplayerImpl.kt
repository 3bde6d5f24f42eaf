package sk.o2.notifications

import androidx.core.app.NotificationManagerCompat
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import sk.o2.mojeo2.App
import sk.o2.mojeo2.ChatNotificationConfigImpl

/**
 * Depends on the concrete ChatNotificationConfigImpl rather than the ChatNotificationConfig
 * interface.
 */
@ContributesBinding(AppScope::class)
@Inject
class InboxNotificationDisplayerImpl(
    private val app: App,
    private val chatConfig: ChatNotificationConfigImpl,
) : InboxNotificationDisplayer {
    val notificationManager = NotificationManagerCompat.from(app)
}
