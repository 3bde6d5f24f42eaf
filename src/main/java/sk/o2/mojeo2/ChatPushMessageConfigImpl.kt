/*
 * Holds the chat push message texts and the deeplink URL, bound into the app scope as
 * ChatPushMessageConfig.
 */
package sk.o2.mojeo2

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import sk.o2.chat.ChatPushMessageConfig
import sk.o2.text.Texts

@ContributesBinding(AppScope::class)
@Inject
class ChatPushMessageConfigImpl : ChatPushMessageConfig {

    /**
     * Each text is fetched once, when the object is created, not on each push.
     */
    val multipleMessagesTitle = Texts.getText(R.string.native_chat_new_messages_title)
    val plainTextMessageLabel = Texts.getText(R.string.native_chat_new_messages_body)
    val imageMessageLabel = Texts.getText(R.string.native_chat_new_messages_action_label)
    val deeplinkUrl = "mojeo2sk://deeplink/native-chat"
}
