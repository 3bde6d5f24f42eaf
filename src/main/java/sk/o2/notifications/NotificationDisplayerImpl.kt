package sk.o2.notifications

import android.content.Context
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

    /**
     * Ensures the channel exists before anything is posted; repeated construction is harmless
     * because existing channels are skipped.
     */
    init {
        createChannel(
            notificationManager,
            config.channelId,
            config.channelName,
            config.channelDescription,
        )
    }

    override fun cancel(id: Int) {
        notificationManager.cancel(id)
    }
}
