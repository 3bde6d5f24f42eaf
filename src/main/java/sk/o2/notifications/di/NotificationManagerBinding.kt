package sk.o2.notifications.di

import android.app.NotificationManager
import android.content.Context
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.Provides

/**
 * The system notification service, for app-scope classes that post through the platform manager
 * (the Dorsalin FCM delegate).
 */
@ContributesTo(AppScope::class)
interface NotificationManagerBinding {
    @Provides
    fun notificationManager(context: Context): NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
}
