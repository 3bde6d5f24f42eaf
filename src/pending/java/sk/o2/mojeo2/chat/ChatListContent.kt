/*
 * Fills a lazy list with chat messages, and an instance can be passed wherever LazyListScope
 * content is expected. It adds one empty keyed item first, then one item per message keyed by its
 * id, each drawn by ChatListItem with the following message for context.
 */
package sk.o2.mojeo2.chat

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

internal class ChatListContent(
    private val messages: List<FormattedItem>,
    private val maxWidth: Dp,
    private val onItemClick: (FormattedItem) -> Unit,
    private val onAttachClick: (FormattedItem) -> Unit,
    private val onRetryClick: (FormattedItem) -> Unit,
    private val headerContent: @Composable () -> Unit,
) : Function1<LazyListScope, Unit> {
    override fun invoke(listScope: LazyListScope) {
        // Keyed first item that keeps the list at its start when it was already there.
        listScope.item(key = "KeepScrollAtZeroIfWasAtZero") {}
        // Compose lazy lists reject a repeated key, so message ids must be unique and must not
        // match the constant key above.
        listScope.itemsIndexed(
            items = messages,
            key = { _, item -> item.id },
        ) { index, item ->
            // The header goes with the last item of the list.
            if (index == messages.lastIndex) {
                // With an empty message list, lastIndex is -1, so no header is drawn.
                headerContent()
            }
            ChatListItem(
                item = item,
                nextItem = messages.getOrNull(index + 1),
                maxWidth = maxWidth,
                onClick = { clicked ->
                    onItemClick(clicked)
                },
                onRetry = onRetryClick,
                onAttachClick = onAttachClick,
            )
        }
    }
}
