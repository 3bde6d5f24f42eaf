/*
 * Handles a tap on the chat entry. Each call reads the current state, then either logs an event
 * and pushes the in-app chat on the main controller's router, or hands off to the view model's
 * external chat.
 */
package sk.o2.mojeo2.main

import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.base.utils.toClipRectTransaction

internal class MainChatClickAction(private val receiver: MainViewModel) : () -> Unit {
    override fun invoke() {
        onChatClick()
    }

    fun onChatClick() {
        // The native flag picks an in-app chat screen. Otherwise the external chat is opened.
        if (receiver.state.value.isNativeChatEnabled) {
            receiver.analytics.trackEvent("app_chat_open")
            val controller = receiver.mainController
            // If no router is attached the push is skipped, but the analytics event above has
            // already been logged.
            controller.router?.pushController(
                controller.controllerRegistryOf().openChat().toClipRectTransaction(),
            )
        } else {
            receiver.openExternalChat()
        }
    }
}
