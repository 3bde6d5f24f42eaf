/*
 * Renders one chat list row for a lazy list index. It picks the row composable by the item's type,
 * adds an item animation modifier, and sets a top padding chosen from the type of the next entry
 * in neighbours. Click, retry, image and choice callbacks are passed straight through to the rows.
 */
package sk.o2.mojeo2.chat

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import sk.o2.chat.ChatMessageId
import sk.o2.chat.ChoicesMessage
import sk.o2.mojeo2.base.theme.SpacingLarge
import sk.o2.mojeo2.base.theme.SpacingSmall
import sk.o2.mojeo2.chat.composables.AgentImageMessageRow
import sk.o2.mojeo2.chat.composables.AgentMarkdownMessageRow
import sk.o2.mojeo2.chat.composables.ChoicesRow
import sk.o2.mojeo2.chat.composables.ConversationEndedRow
import sk.o2.mojeo2.chat.composables.DateRow
import sk.o2.mojeo2.chat.composables.UserTextMessageRow

class ChatItemContentLambda(
    val items: List<Item>,
    val neighbours: List<Item>,
    val spacing: Dp,
    val onItemClick: (Item) -> Unit,
    val onAttachClick: (UserTextItem) -> Unit,
    val onImageClick: (AgentImageItem) -> Unit,
    val onChoiceSelect: (ChoicesMessage.ChoiceId, ChatMessageId) -> Unit
) {
        @Composable
        operator fun invoke(scope: LazyItemScope, index: Int) {
            // animateItem is a LazyItemScope member, so it needs the scope passed in by the
            // caller; it animates the row as items appear, disappear or move.
            val modifier = with(scope) { Modifier.animateItem() }

            val item: Item = items[index]

            // The neighbour at index + 1 decides the spacing; getOrNull yields null past the end
            // of neighbours instead of throwing.
            val next = neighbours.getOrNull(index + 1)

            // Top padding towards the following item; none when the item is the last one.
            fun topSpacing(matchesNext: Boolean): Dp = when {
                next == null -> 0.dp
                // Example: a UserTextItem followed by a DateItem gets SpacingLarge, and followed
                // by an AgentMarkdownItem gets SpacingSmall; a DateItem always passes true, so it
                // gets SpacingLarge unless nothing follows it.
                matchesNext -> SpacingLarge
                else -> SpacingSmall
            }

            // ChoicesRow's callback receives the choices item and the picked choice, and forwards
            // them as (choice id, choices item id).
            when (item) {
                is DateItem -> DateRow(
                    modifier.padding(top = topSpacing(true)),
                    item)

                is UserTextItem -> UserTextMessageRow(
                    modifier.padding(top = topSpacing(next is UserTextItem || next is DateItem)),
                    item, spacing,
                    onItemClick,
                    onAttachClick)

                is AgentMarkdownItem -> AgentMarkdownMessageRow(
                    modifier.padding(top = topSpacing(next is AgentMarkdownItem || next is AgentImageItem || next is DateItem)),
                    item, spacing,
                    onItemClick)

                is AgentImageItem -> AgentImageMessageRow(
                    modifier.padding(top = topSpacing(next is AgentMarkdownItem || next is AgentImageItem || next is DateItem)),
                    item,
                    spacing,
                    onImageClick,
                    onItemClick)

                is ChoicesItem -> ChoicesRow(
                    modifier.padding(top = topSpacing(next is DateItem)),
                    item,
                    { choices, choice -> onChoiceSelect(choice.id, choices.id) })

                is ConversationEndedItem -> ConversationEndedRow(
                    modifier.padding(top = topSpacing(next is DateItem))
                )
            }
        }
    }
