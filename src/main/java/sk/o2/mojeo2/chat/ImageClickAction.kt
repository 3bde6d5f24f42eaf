/*
 * Opens the image detail view on the chat controller with the tapped image's id and url.
 */
package sk.o2.mojeo2.chat

import kotlin.Unit

class ImageClickAction(private val receiver: ChatViewModel): Function1<AgentImageItem, Unit> {
    override fun invoke(item: AgentImageItem): Unit {
        receiver.chatController.showImageDetail(item.id, item.url)
    }
}
