/*
 * Supplies the chat notification channel settings from app resources, bound into the app scope as
 * ChatNotificationConfig.
 */
package sk.o2.mojeo2

import androidx.appcompat.view.ContextThemeWrapper
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import sk.o2.base.android.resolveAttrData
import sk.o2.notifications.ChatNotificationConfig

@ContributesBinding(AppScope::class)
@Inject
class ChatNotificationConfigImpl(app: App) : ChatNotificationConfig {

    /**
     * Read through a ContextThemeWrapper over the app, so the attribute resolves against the
     * wrapper's theme rather than the app's own.
     */
    override val channelImportance = ContextThemeWrapper(app, 2131951642).resolveAttrData(R.attr.colorPrimary)
    override val icon = R.drawable.ic_o2_notification
    override val channelName = app.getString(R.string.native_chat_channel_name)
    override val channelDescription = app.getString(R.string.native_chat_channel_desc)
    override val channelId = "mojeo2_chat_id"
}
