package sk.o2.mojeo2.main

import kotlinx.coroutines.launch
import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.base.utils.toClipRectTransaction

internal class MainChatClickAction(private val receiver: MainViewModel) : () -> Unit {
    override fun invoke() {
        onChatClick()
    }

    fun onChatClick() {
        // The native flag picks an in-app chat screen. Otherwise the external chat is opened in
        // the view model's scope.
        if (receiver.state.value.isNativeChatEnabled) {
            receiver.analytics.track("app_chat_open") {}
            val controller = receiver.mainController
            controller.router.pushController(
                controller.controllerRegistryOf().chat().toClipRectTransaction(),
            )
        } else {
            receiver.scope.launch { receiver.openExternalChat() }
        }
    }
}
