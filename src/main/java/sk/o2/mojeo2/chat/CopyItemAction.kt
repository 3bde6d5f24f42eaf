/*
 * Copies a message's content to the clipboard through the model's clipboard helper.
 */
package sk.o2.mojeo2.chat

import kotlin.Unit

class CopyItemAction(private val receiver: ChatViewModel): Function1<Item, Unit> {
    override fun invoke(item: Item): Unit {
        val clipboardHelper = receiver.clipboardHelper
        // Images copy their url, and markdown and user text copy their value; any other item is
        // ignored.
        when (item) {
          is AgentImageItem -> clipboardHelper.copyToClipboard(item.url)
          is AgentMarkdownItem -> clipboardHelper.copyToClipboard(item.value)
          is UserTextItem -> clipboardHelper.copyToClipboard(item.value)
          else -> { /*noop*/ }
        }
    }
}
