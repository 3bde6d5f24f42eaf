/*
 * Supplies the push notification channel settings: an importance read from the app theme, the
 * icon, a localized name and description, and a fixed channel id.
 */
package sk.o2.mojeo2

import android.content.Context
import androidx.appcompat.view.ContextThemeWrapper
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import sk.o2.base.android.resolveAttrData
import sk.o2.notifications.NotificationConfig

@ContributesBinding(AppScope::class)
@Inject
class NotificationConfigImpl(context: Context) : NotificationConfig {
    /**
     * Wrapping the context in AppTheme makes the attribute resolve against that theme, whatever
     * theme the injected context carries.
     */
    override val channelImportance: Int =
        ContextThemeWrapper(context, R.style.AppTheme).resolveAttrData(2130903379)
    override val icon = R.drawable.ic_push_notification
    override val channelName = context.getString(R.string.push_notification_channel_name)
    override val channelDescription = context.getString(R.string.push_notification_channel_desc)
    override val channelId = "mojeo2_dorsalin_push_id"
}
