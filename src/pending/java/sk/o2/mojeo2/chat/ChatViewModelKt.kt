package sk.o2.mojeo2.chat

import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import sk.o2.chat.ChatState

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
