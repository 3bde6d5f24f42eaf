/*
 * Registers a high-importance notification channel with lights and vibration on Android O and
 * later, at most once per channel id.
 */
package sk.o2.notifications

import android.app.NotificationChannel
import android.os.Build
import androidx.core.app.NotificationManagerCompat

fun createChannel(
    notificationManager: NotificationManagerCompat,
    channelId: String,
    channelName: String,
    channelDesc: String,
) {
    // Below Android O nothing is created. A channel already registered under channelId is left
    // unchanged, so a different name or description passed later is not applied.
    if (
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
        notificationManager.getNotificationChannel(channelId) == null
    ) {
        val importance = NotificationManagerCompat.IMPORTANCE_HIGH

        val chatChannel =
            NotificationChannel(channelId, channelName, importance).apply {
                description = channelDesc
                enableLights(true)
                enableVibration(true)
            }

        notificationManager.createNotificationChannel(chatChannel)
    }
}
