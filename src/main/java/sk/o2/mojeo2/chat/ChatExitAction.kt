/*
 * Handles the chat's end action by pushing a ChatEndConfirmDialogController onto the chat
 * controller's router, tagged "chat_exit_dialog" and targeting that controller.
 */
package sk.o2.mojeo2.chat

import kotlin.Unit
import sk.o2.conductor.util.buildTransaction
import sk.o2.mojeo2.chat.endconfirm.ChatEndConfirmDialogController

class ChatExitAction(private val receiver: ChatViewModel): Function0<Unit> {
    override fun invoke(): Unit {
      val controller = receiver.chatController
      val router = controller.router
      // The confirmation dialog is shown only once at a time
      if (router.backstack.any { it.tag() == "chat_exit_dialog" }) {
        return
      }
      val dialog = ChatEndConfirmDialogController()
      dialog.targetController = controller
      // The same tag is used by the backstack check above, so both must change together.
      router.pushController(dialog.buildTransaction("chat_exit_dialog"))
    }
}
