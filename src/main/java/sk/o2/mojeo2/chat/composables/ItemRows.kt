/*
 * Builds the chat list rows: agent image and markdown bubbles, user text bubbles with a delivery
 * status, centered date and conversation-ended captions, and wrapping rows of choice chips. Agent
 * rows go through MessageBubble, which puts the given content above a timestamp in a bubble whose
 * long press opens a copy menu. UserTextMessageRow builds its own end-aligned bubble the same way,
 * then adds a status icon and an animated retry area below it. Each bubble keeps its menu's open
 * flag in remembered local state: a long press sets it, and MessageMenu's dismiss callback clears
 * it.
 */
package sk.o2.mojeo2.chat.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenu
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RippleConfiguration
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import java.time.LocalDate
import sk.o2.chat.ChoicesMessage
import sk.o2.formatter.DateFormatter
import sk.o2.formatter.formatTime
import sk.o2.mojeo2.base.theme.bodyText
import sk.o2.mojeo2.base.theme.captionText
import sk.o2.mojeo2.base.theme.defaultPadding
import sk.o2.mojeo2.base.theme.placeholderColor
import sk.o2.mojeo2.base.theme.primaryColor
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.chat.AgentImageItem
import sk.o2.mojeo2.chat.AgentMarkdownItem
import sk.o2.mojeo2.chat.ChoicesItem
import sk.o2.mojeo2.chat.DateItem
import sk.o2.mojeo2.chat.R
import sk.o2.mojeo2.chat.UserTextItem
import sk.o2.mojeo2.chat.UserTextItem.State.ERROR
import sk.o2.mojeo2.chat.UserTextItem.State.SENDING
import sk.o2.mojeo2.chat.UserTextItem.State.SENT
import sk.o2.text.Texts

/**
 * RoundedCornerShape takes corners in the order topStart, topEnd, bottomEnd, bottomStart. The user
 * bubble therefore has a square bottom-end corner, and the agent bubble has a square bottom-start
 * corner.
 */
private val userBubbleShape = RoundedCornerShape(8.dp, 8.dp, 0.dp, 8.dp)
private val agentBubbleShape = RoundedCornerShape(8.dp, 8.dp, 8.dp, 0.dp)

/**
 * A tap passes the item to onClick. A long press opens the copy menu through MessageBubble. The
 * maxWidth value only caps the bubble's width and defaults to 1000.dp.
 */
@Composable
fun AgentImageMessageRow(
    modifier: Modifier = Modifier,
    item: AgentImageItem,
    maxWidth: Dp = 1000.dp,
    onClick: (AgentImageItem) -> Unit,
    onCopyClick: (AgentImageItem) -> Unit,
) = MessageBubble(
    modifier = modifier,
    timestamp = item.timestamp,
    maxWidth = maxWidth,
    onClick = { onClick(item) },
    onCopyClick = { onCopyClick(item) },
) {
    AgentImageItemContent(item)
}

/**
 * The tap handler is empty, so only a long press does anything here: it opens the copy menu, and
 * the menu's copy action passes the item to onCopyClick.
 */
@Composable
fun AgentMarkdownMessageRow(
    modifier: Modifier = Modifier,
    item: AgentMarkdownItem,
    maxWidth: Dp = 1000.dp,
    onCopyClick: (AgentMarkdownItem) -> Unit,
) = MessageBubble(
    modifier = modifier,
    timestamp = item.timestamp,
    maxWidth = maxWidth,
    onClick = { },
    onCopyClick = { onCopyClick(item) },
) {
    AgentMarkdownItemContent(item)
}

/**
 * Uses the same width, padding, color and caption style as DateRow, so both appear as centered
 * separators between messages.
 */
@Composable
fun ConversationEndedRow(modifier: Modifier = Modifier) {
    Text(
        text = Texts.getText(R.string.menu_feed_chat_conversationEnded),
        modifier = modifier.fillMaxWidth().padding(vertical = 4.dp),
        color = resolveContentColor(LocalContentColor.current),
        style = MaterialTheme.typography.captionText,
        textAlign = TextAlign.Center,
    )
}

@Composable
fun DateRow(
    modifier: Modifier = Modifier,
    item: DateItem,
) {
    // Only the calendar day is compared, and LocalDate.now() uses the system default time zone.
    // For example, an item from two days ago matches neither branch and is formatted by
    // DateFormatter.
    val date = item.localDateTime.toLocalDate()
    // The current day is read during composition, so the label reflects the day at the most recent
    // recomposition of this row.
    val now = LocalDate.now()
    val yesterday = now.minusDays(1)
    // Each branch matches by LocalDate equality, so any time of the same day counts as today.
    val text = when (date) {
        now -> Texts.getText(R.string.menu_feed_chat_dateRow_today)
        yesterday -> Texts.getText(R.string.menu_feed_chat_dateRow_yesterday)
        else -> DateFormatter.format(item.localDateTime, false, false, false)
    }
    Text(
        text = text,
        modifier = modifier.fillMaxWidth().padding(vertical = 4.dp),
        color = resolveContentColor(LocalContentColor.current),
        style = MaterialTheme.typography.captionText,
        textAlign = TextAlign.Center,
    )
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun UserTextMessageRow(
    modifier: Modifier = Modifier,
    item: UserTextItem,
    maxWidth: Dp = 1000.dp,
    onCopyClick: (UserTextItem) -> Unit,
    onRetrySendClick: (UserTextItem) -> Unit,
) {
    val state = item.state
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End,
    ) {
        // The flag lives only as long as this row stays in composition. A row that scrolls out and
        // back starts with the menu closed.
        var menuExpanded by remember { mutableStateOf(false) }
        Column(
            modifier = Modifier
                .widthIn(max = maxWidth)
                .clip(userBubbleShape)
                .background(color = MaterialTheme.colors.background)
                // Long press opens the copy menu.
                .combinedClickable(
                    onLongClick = { menuExpanded = true },
                    onClick = { },
                )
                .padding(defaultPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = item.value,
                color = MaterialTheme.colors.onSurface,
                style = MaterialTheme.typography.bodyText,
            )

            Row(
                modifier = Modifier.padding(top = 2.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                Text(
                    text = item.timestamp.formatTime(),
                    color = MaterialTheme.colors.onSurface,
                    style = MaterialTheme.typography.body2,
                )
                // An icon is shown only for SENDING and SENT. The ERROR state shows no icon and
                // uses the retry area below the bubble instead.
                if (state != ERROR) {
                    // SENDING maps to a single check with the messageSent description, and SENT
                    // maps to a double check with the messageRead description. Because this when
                    // is an expression, it must cover ERROR too. The outer check keeps that branch
                    // from running, and if it did run, error() would throw IllegalStateException.
                    val (imageResource, contentDescriptionText) = when (state) {
                        SENDING -> R.drawable.ic_check to R.string.menu_feed_chat_messageSent_contentDescription
                        SENT -> R.drawable.ic_double_check to R.string.menu_feed_chat_messageRead_contentDescription
                        ERROR -> error("Should never happen")
                    }
                    Image(
                        painter = painterResource(imageResource),
                        contentDescription = Texts.getText(contentDescriptionText),
                    )
                }
            }

            // The menu is placed inside the bubble column, so the DropdownMenu popup is anchored
            // to the bubble.
            MessageMenu(
                expanded = menuExpanded,
                onDismiss = { menuExpanded = false },
                onCopyClick = { onCopyClick(item) },
            )
        }

        // The retry area sits outside the bubble, so the outer column end-aligns it below the
        // bubble. It animates in when the state becomes ERROR and animates out when it leaves
        // ERROR.
        AnimatedVisibility(visible = state == ERROR) {
            RetryContent(
                item = item,
                onRetrySendClick = onRetrySendClick,
            )
        }
    }
}

/**
 * Provides a ripple configuration colored with placeholderColor to a single choice, so only that
 * choice's press ripple changes.
 */
@Composable
fun ChoiceItem(
    choice: ChoicesMessage.Choice,
    onClick: () -> Unit,
) = CompositionLocalProvider(
    LocalRippleConfiguration provides RippleConfiguration(
        color = placeholderColor(),
    ),
) {
    ChoicesItemContent(
        choice = choice,
        onClick = onClick,
    )
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ChoicesRow(
    modifier: Modifier = Modifier,
    item: ChoicesItem,
    onClick: (ChoicesItem, ChoicesMessage.Choice) -> Unit,
) {
    // FlowRow wraps the choices onto new lines, packs each line toward the end and uses
    // defaultPadding gaps both ways. isTraversalGroup makes accessibility services visit all the
    // choices together.
    FlowRow(
        modifier = modifier
            .fillMaxWidth()
            .semantics { isTraversalGroup = true },
        horizontalArrangement = Arrangement.spacedBy(defaultPadding, Alignment.End),
        verticalArrangement = Arrangement.spacedBy(defaultPadding),
    ) {
        ChoicesItemContent(
            item = item,
            onClick = { onClick(item, it) },
        )
    }
}

@Composable
private fun MessageMenu(
    expanded: Boolean,
    onDismiss: () -> Unit,
    onCopyClick: () -> Unit,
) {
    // The menu's content is shown only while expanded is true. A tap outside the menu or a back
    // press calls onDismiss, which clears the caller's flag.
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismiss,
    ) {
        MenuItemsContent(
            onDismiss = onDismiss,
            onCopyClick = onCopyClick,
        )
    }
}

/**
 * Shared container for agent messages. It draws the caller's content, then the formatted
 * timestamp, then the copy menu. A tap runs onClick, and a long press sets menuExpanded.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun MessageBubble(
    modifier: Modifier,
    timestamp: Long,
    maxWidth: Dp,
    onClick: () -> Unit,
    onCopyClick: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    var menuExpanded by remember { mutableStateOf(false) }
    Column(
        modifier = modifier
            .widthIn(max = maxWidth)
            .clip(agentBubbleShape)
            .background(color = MaterialTheme.colors.primaryColor)
            // Long press opens the copy menu.
            .combinedClickable(
                onLongClick = { menuExpanded = true },
                onClick = onClick,
            )
            .padding(defaultPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The content lambda runs in this Column's scope, so callers can use ColumnScope
        // modifiers, and the timestamp always follows it.
        content()
        Text(
            text = timestamp.formatTime(),
            modifier = Modifier.padding(top = 2.dp),
            color = resolveContentColor(LocalContentColor.current),
            style = MaterialTheme.typography.body2,
        )

        // The menu is added as the last child of the bubble, so it is anchored to the bubble;
        // dismissing it resets only this bubble's flag.
        MessageMenu(
            expanded = menuExpanded,
            onDismiss = { menuExpanded = false },
            onCopyClick = onCopyClick,
        )
    }
}
