/*
 * Bundles the dependencies a chat view model needs into one injectable holder, exposed as public
 * properties, with no creation logic of its own.
 */
package sk.o2.mojeo2.chat.di

import dev.zacsweers.metro.Inject
import sk.o2.analytics.Analytics
import sk.o2.chat.ChatEngine
import sk.o2.clipboard.AndroidClipboardHelper
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.ChatPushMessageConfigImpl
import sk.o2.notifications.InboxNotificationDisplayerImpl
import sk.o2.sync.AppVisibilityManager

/**
 * Metro builds this by resolving every constructor parameter from the graph.
 */
@Inject
class ChatViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val chatEngine: ChatEngine,
    val clipboardHelper: AndroidClipboardHelper,
    val appVisibilityManager: AppVisibilityManager,
    val inboxNotificationDisplayer: InboxNotificationDisplayerImpl,
    val chatPushMessageConfig: ChatPushMessageConfigImpl,
    val analytics: Analytics
)
