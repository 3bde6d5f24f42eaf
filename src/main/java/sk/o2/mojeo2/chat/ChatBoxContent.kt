/*
 * Switches between a loading spinner and the full chat body with a crossfade keyed on
 * state.showProgressBar, after sizing message bubbles from the width of the enclosing
 * BoxWithConstraints. Each composition builds a fresh AnimatedChatContent from the same state and
 * callbacks and hands it the animation scope and the target flag.
 */
package sk.o2.mojeo2.chat

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import sk.o2.chat.ChatMessageId
import sk.o2.chat.ChoicesMessage

internal class ChatBoxContent(
    private val state: ChatViewModel.State,
    private val onChoiceSelect: (ChoicesMessage.ChoiceId, ChatMessageId) -> Unit,
    private val onImageClick: (AgentImageItem) -> Unit,
    private val onMessageClick: (Item) -> Unit,
    private val onRetryClick: (UserTextItem) -> Unit,
    private val onTextChange: (String) -> Unit,
    private val onSendClick: () -> Unit,
) {
    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        val availableWidth: Dp = scope.maxWidth
        // Bubbles get 80% of the available width, capped at 400dp: 360dp gives 288dp, while 600dp
        // gives 480dp, which is cut to 400dp.
        val maxWidth: Dp = (availableWidth * 0.8f).coerceAtMost(400.dp)
        // The incoming view waits 90ms and then fades in over 220ms, while the outgoing one fades
        // out within those first 90ms, so the two barely overlap.
        AnimatedContent(
            targetState = state.showProgressBar,
            transitionSpec = {
                fadeIn(animationSpec = tween(220, delayMillis = 90)) togetherWith
                    fadeOut(animationSpec = tween(90))
            },
            content = { AnimatedChatContent(
                state = state,
                maxWidth = maxWidth,
                onChoiceSelect = onChoiceSelect,
                onImageClick = onImageClick,
                onItemClick = onMessageClick,
                onRetryClick = onRetryClick,
                onTextChange = onTextChange,
                onSendClick = onSendClick,
            ).invoke(this, it) },
        )
    }
}
