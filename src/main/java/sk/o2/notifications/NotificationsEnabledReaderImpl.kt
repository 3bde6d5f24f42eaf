/*
 * Reports whether the user allows this app's notifications, checking again each time the app comes
 * to the foreground. A single app-scoped instance builds its flow lazily from the visibility
 * manager's foreground states. It drops background states and maps each foreground state to a
 * fresh system check of the app-wide switch and of the configured channel.
 */
package sk.o2.notifications

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import sk.o2.sync.AppVisibilityManager

@ContributesBinding(AppScope::class)
@Inject
@SingleIn(AppScope::class)
class NotificationsEnabledReaderImpl(
    context: Context,
    private val appVisibilityManager: AppVisibilityManager,
    private val config: NotificationConfig,
) : NotificationsEnabledReader {
    private val notificationManager = NotificationManagerCompat.from(context)

    /**
     * Each true from getForegroundState yields one value and each false yields nothing, so no
     * value is emitted while the app stays in the background.
     */
    val notificationsEnabled: Flow<Boolean> by lazy {
        // Read fresh state whenever the app becomes visible
        appVisibilityManager.getForegroundState()
            .filter { it }
            .map { areNotificationsEnabled() }
    }

    override fun observeNotificationsEnabled(): Flow<Boolean> {
        return notificationsEnabled
    }

    private fun areNotificationsEnabled(): Boolean {
        // When the app-wide switch is off, the result is false and the channel is not checked.
        if (notificationManager.areNotificationsEnabled()) {
            // check if notification channel was enabled/disabled
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = notificationManager.getNotificationChannel(config.channelId)
                // A missing channel counts as disabled, so this returns false until a channel with
                // config.channelId is created, even when app notifications are on.
                if (channel == null || channel.importance == NotificationManager.IMPORTANCE_NONE) {
                    return false
                }
            }
            return true
        }
        return false
    }
}
