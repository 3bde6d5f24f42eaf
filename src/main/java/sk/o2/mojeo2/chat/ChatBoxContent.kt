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

internal class ChatBoxContent(
    private val state: ChatViewModel.State,
    private val headerContent: @Composable () -> Unit,
    private val onAttachClick: (FormattedItem) -> Unit,
    private val onMessageClick: (FormattedItem) -> Unit,
    private val onRetryClick: (FormattedItem) -> Unit,
    private val onPageAction: (ButtonAction) -> Unit,
    private val onBackClick: () -> Unit,
) : @Composable (BoxWithConstraintsScope) -> Unit {
    @Composable
    override fun invoke(scope: BoxWithConstraintsScope) {
        val availableWidth: Dp = scope.maxWidth
        // Bubbles get 80% of the available width, capped at 400dp. For example, 360dp gives 288dp,
        // and 600dp gives 480dp, which is capped to 400dp.
        val maxWidth: Dp = (availableWidth * 0.8f).coerceAtMost(400.dp)
        // The incoming content fades in over 220ms after a 90ms delay. The outgoing content fades
        // out in 90ms, so the two never show at the same time.
        AnimatedContent(
            targetState = state.showProgressBar,
            transitionSpec = {
                fadeIn(animationSpec = tween(220, delayMillis = 90)) togetherWith
                    fadeOut(animationSpec = tween(90))
            },
            content = AnimatedChatContent(
                state = state,
                maxWidth = maxWidth,
                headerContent = headerContent,
                onAttachClick = onAttachClick,
                onItemClick = onMessageClick,
                onRetryClick = onRetryClick,
                onPageAction = onPageAction,
                onBackClick = onBackClick,
            ),
        )
    }
}
