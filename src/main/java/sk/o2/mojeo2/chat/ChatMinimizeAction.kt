/*
 * Tracks the "app_chat_minimize" analytics event with no parameters, then calls navigateBack on
 * the chat controller.
 */
package sk.o2.mojeo2.chat

import kotlin.Unit

class ChatMinimizeAction(private val receiver: ChatViewModel): Function0<Unit> {
    override fun invoke(): Unit {
      receiver.analytics.trackEvent("app_chat_minimize", null)
      receiver.chatController.navigateBack()
    }
}
