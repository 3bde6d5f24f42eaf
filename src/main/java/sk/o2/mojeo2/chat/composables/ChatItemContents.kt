package sk.o2.mojeo2.chat.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Send
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import sk.o2.chat.ChoicesMessage
import sk.o2.mojeo2.base.composables.LabeledTextField
import sk.o2.mojeo2.base.theme.bottomPadding
import sk.o2.mojeo2.base.theme.horizontalPadding
import sk.o2.mojeo2.base.theme.placeholderColor
import sk.o2.mojeo2.chat.AgentImageItem
import sk.o2.mojeo2.chat.AgentMarkdownItem
import sk.o2.mojeo2.chat.ChoicesItem
import sk.o2.mojeo2.chat.UserTextItem
import sk.o2.mojeo2.evdera.uicomponents.MarkdownText
import sk.o2.text.Texts

/**
 * The bodies the chat rows in ItemRows.kt put inside their bubbles, menus and input bar.
 */

internal val choiceShape = RoundedCornerShape(8.dp)

/**
 * The image the agent sent, loaded by URL; nothing shows while it loads or when it fails.
 */
@Composable
internal fun AgentImageItemContent(item: AgentImageItem) {
    AsyncImage(
        model = item.url,
        contentDescription = null,
        modifier = Modifier.fillMaxWidth(),
    )
}

/**
 * The agent's markdown text, drawn in the bubble's content colour.
 */
@Composable
internal fun AgentMarkdownItemContent(item: AgentMarkdownItem) {
    MarkdownText(
        text = item.value,
        color = MaterialTheme.colors.onSurface,
    )
}

/**
 * Shown under a message that failed to send; a tap sends it again.
 */
@Composable
internal fun RetryContent(
    item: UserTextItem,
    onRetrySendClick: (UserTextItem) -> Unit,
) {
    Text(
        Texts.getText(2131886644),
        modifier = Modifier
            .padding(top = 8.dp)
            .clickable { onRetrySendClick(item) },
        color = MaterialTheme.colors.error,
        style = MaterialTheme.typography.body2,
    )
}

/**
 * One outlined button for one choice of a choices message.
 */
@Composable
internal fun ChoicesItemContent(
    choice: ChoicesMessage.Choice,
    onClick: () -> Unit,
) {
    OutlinedButton(
        onClick = onClick,
        shape = choiceShape,
    ) {
        Text(
            text = choice.value,
            color = placeholderColor(),
            style = MaterialTheme.typography.body1,
        )
    }
}

/**
 * One button per choice of the item; each reports the choice it stands for.
 */
@Composable
internal fun FlowRowScope.ChoicesItemContent(
    item: ChoicesItem,
    onClick: (ChoicesMessage.Choice) -> Unit,
) {
    item.choices.forEach { choice ->
        ChoiceItem(choice, onClick = { onClick(choice) })
    }
}

/**
 * The long-press menu of a message: its only entry copies the message, after closing the menu.
 */
@Composable
internal fun ColumnScope.MenuItemsContent(
    onDismiss: () -> Unit,
    onCopyClick: () -> Unit,
) {
    DropdownMenuItem(
        onClick = {
            onDismiss()
            onCopyClick()
        },
    ) {
        Text("Copy")
    }
}

/**
 * The text field of the input bar; the send button shows only once the text has a non-blank
 * character, and is enabled only when the bar is.
 */
@Composable
internal fun ChatInput(
    textInput: String,
    enabled: Boolean,
    onTextInputChange: (String) -> Unit,
    onSendClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = horizontalPadding, top = 0.dp, end = horizontalPadding, bottom = bottomPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        LabeledTextField(
            modifier = Modifier.weight(1f, fill = true),
            value = textInput,
            onValueChange = onTextInputChange,
            placeholder = Texts.getText(2131886631),
        )
        AnimatedVisibility(visible = textInput.isNotBlank()) {
            IconButton(onClick = onSendClick, enabled = enabled) {
                Icon(imageVector = Icons.Filled.Send, contentDescription = null)
            }
        }
    }
}
