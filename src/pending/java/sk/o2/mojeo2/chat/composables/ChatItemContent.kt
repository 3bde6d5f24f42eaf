/*
 * Private composables draw parts of chat items: one button per choice, a Copy menu entry, and
 * clickable small text under a user message. Each one only passes clicks on to callbacks from its
 * caller and adds the message id or the item, so the handler knows where the click came from.
 */
package sk.o2.mojeo2.chat.composables

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import sk.o2.chat.ChatMessageId
import sk.o2.chat.ChoicesMessage
import sk.o2.mojeo2.base.theme.smallText
import sk.o2.mojeo2.chat.ChoicesItem
import sk.o2.mojeo2.chat.UserTextItem
import sk.o2.text.Texts

@Composable
private fun FlowRowScope.ChoicesItemContent(
    item: ChoicesItem,
    onChoiceClick: (ChoicesMessage.ChoiceId, ChatMessageId) -> Unit,
) {
    // The buttons follow the order of item.choices. Each click reports the choice id together with
    // the message id of the item that owns it.
    item.choices.forEach { choice ->
        ChoiceButton(choice, onClick = { onChoiceClick(choice.id, item.messageId) })
    }
}

@Composable
private fun ColumnScope.UserTextMenuContent(
    onDismissRequest: () -> Unit,
    onMenuItemClick: () -> Unit,
) {
    DropdownMenuItem(
        onClick = {
            onDismissRequest()
            onMenuItemClick()
        },
    ) {
        Text("Copy")
    }
}

@Composable
private fun AnimatedVisibilityScope.UserTextClickableContent(
    onUserTextClick: (UserTextItem) -> Unit,
    item: UserTextItem,
) {
    Text(
        Texts.getText(2131886644),
        modifier =
            Modifier.padding(top = 8.dp)
                .clickable { onUserTextClick(item) },
        color = MaterialTheme.colors.b(),
        style = MaterialTheme.typography.smallText(),
    )
}
