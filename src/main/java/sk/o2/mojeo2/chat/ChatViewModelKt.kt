package sk.o2.mojeo2.chat

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import sk.o2.chat.ChatMessage
import sk.o2.chat.ChatState
import sk.o2.chat.ChoicesMessage
import sk.o2.chat.ImageMessage
import sk.o2.chat.MarkdownMessage
import sk.o2.chat.TextMessage

// reports the end of a conversation only after 1 second
internal fun Flow<ChatState>.mapToHasConversation(): Flow<Boolean> = map {
    when (it) {
        ChatState.Disabled, ChatState.Idle -> false
        is ChatState.Active, is ChatState.Ended -> true
    }
}.transformLatest { hasConversation ->
    if (hasConversation) {
        emit(true)
    } else {
        // A new true arriving within the second cancels this delay, so a brief Idle never emits
        // false.
        delay(1.seconds)
        emit(false)
    }
}

// display banner only after 2 seconds of reconnecting
internal fun Flow<Boolean>.mapToShowConnectingBanner(): Flow<Boolean> = transformLatest { isReconnecting ->
    if (!isReconnecting) {
        emit(false)
        return@transformLatest
    }

    // Emits false first, so the banner stays hidden during the delay and on each restart of it.
    emit(false)
    delay(2.seconds)
    emit(true)
}

/**
 * Items newest first (the list is drawn reversed): an ended conversation puts its row at the
 * bottom, and a date row goes above the oldest message of each day.
 */
internal fun ItemMapper(messages: List<ChatMessage>, isConversationEnded: Boolean): List<Item> = buildList {
    if (isConversationEnded) add(ConversationEndedItem())
    val sorted = messages.sortedByDescending { it.timestamp }
    sorted.forEachIndexed { index, message ->
        add(message.toItem())
        val date = message.timestamp.toLocalDate()
        if (sorted.getOrNull(index + 1)?.timestamp?.toLocalDate() != date) {
            add(DateItem(date.atStartOfDay()))
        }
    }
}

private fun Long.toLocalDate(): LocalDate = Instant.ofEpochMilli(this).atZone(ZoneId.systemDefault()).toLocalDate()

private fun ChatMessage.toItem(): Item = when (this) {
    is TextMessage -> UserTextItem(id, timestamp, value, UserTextItem.State.valueOf(state.name))
    is MarkdownMessage -> AgentMarkdownItem(id, timestamp, value)
    is ImageMessage -> AgentImageItem(id, timestamp, url)
    is ChoicesMessage -> ChoicesItem(id, timestamp, choices)
}

/**
 * Shown until there is a conversation, and while a new one connects with no message yet.
 */
internal fun ChatState.shouldShowProgressBar(messages: List<ChatMessage>): Boolean = when (this) {
    ChatState.Idle -> true
    is ChatState.Active -> connectedAt == 0L && messages.isEmpty()
    ChatState.Disabled, is ChatState.Ended -> false
}

/**
 * Reconnecting: the app is in the foreground and the active conversation is not connected.
 */
internal fun shouldShowConnectingBanner(isForeground: Boolean, state: ChatState): Boolean =
    isForeground && state is ChatState.Active && state.connectedAt == 0L
