/*
 * Draws the chat screen body from one view-model state: either a centred full-screen spinner, or a
 * column holding the message list, an optional connecting spinner and an optional input bar. The
 * list box takes all the height the other two leave. Its own LazyListState drives both the list
 * and a jump-to-bottom button, which fades in only while the list can still scroll forward.
 * Whether the input bar shows and whether it is enabled both come from state.inputBarState, while
 * typing and sending go straight to the callbacks given to the constructor.
 */
package sk.o2.mojeo2.chat

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import sk.o2.chat.ChatMessageId
import sk.o2.chat.ChoicesMessage
import sk.o2.mojeo2.base.composables.circularProgressBar
import sk.o2.mojeo2.chat.composables.InputBar
import sk.o2.mojeo2.chat.composables.JumpToBottomButton

/**
 * Holds one state snapshot and the callbacks and keeps nothing between calls, so a caller can
 * build a new instance on each composition.
 */
internal class AnimatedChatContent (
    private val state: ChatViewModel.State,
    private val maxWidth: Dp,
    private val onChoiceSelect: (ChoicesMessage.ChoiceId, ChatMessageId) -> Unit,
    private val onImageClick: (AgentImageItem) -> Unit,
    private val onItemClick: (Item) -> Unit,
    private val onRetryClick: (UserTextItem) -> Unit,
    private val onTextChange: (String) -> Unit,
    private val onSendClick: () -> Unit,
) {
    @Suppress("ComplexMethod")
    @Composable
    operator fun invoke(
        animScope: AnimatedContentScope,
        showProgressBar: Boolean,
    ) {
        // The two branches exclude each other: while showProgressBar is true, no list, banner or
        // input bar is composed at all.
        if (showProgressBar) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                circularProgressBar()
            }
        } else {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Remember the LazyListState to observe the scroll position.
                val listState: LazyListState = rememberLazyListState()
                // The chat list occupying remaining space.
                Box(
                    modifier =
                        Modifier.fillMaxWidth()
                            .weight(1f, fill = true),
                    contentAlignment = Alignment.TopStart,
                ) {
                    List(
                        state.items,
                        listState,
                        maxWidth,
                        onChoiceSelect,
                        onImageClick,
                        onItemClick,
                        onRetryClick,
                    )
                    // Determine whether to show the "scroll to bottom" button.
                    val showScrollToBottomButton by remember {
                        // derivedStateOf makes this read recompose only when the boolean flips,
                        // not on every scroll frame that moves the list.
                        derivedStateOf { listState.canScrollForward }
                    }
                    // Aligned to the bottom of the list box, this column lays the button over the
                    // list instead of taking room from it.
                    Column(
                        modifier =
                            Modifier.fillMaxWidth()
                                .align(Alignment.BottomCenter),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        AnimatedVisibility(
                            visible = showScrollToBottomButton,
                            enter = fadeIn(),
                            exit = fadeOut(),
                        ) {
                            JumpToBottomButton(listState)
                        }
                    }
                }
                // Shown beneath the list while state.showConnectingBanner is true, with the
                // default enter and exit animation, so the weighted list box above gives up height
                // while it is visible.
                AnimatedVisibility(
                    visible = state.showConnectingBanner,
                ) {
                    circularProgressBar()
                }
                val input = state.inputBarState
                // For example, Enabled yields InputBar(textInput, true, ...) and Disabled the same
                // bar with false, while only Hidden leaves the row out.
                AnimatedVisibility(
                    visible = input != InputBarState.Hidden,
                    enter = fadeIn(),
                    exit = fadeOut(),
                ) {
                    when (input) {
                        is InputBarState.Enabled -> InputBar(state.textInput, true, onTextChange, onSendClick)

                        is InputBarState.Disabled -> InputBar(state.textInput, false, onTextChange, onSendClick)
                        InputBarState.Hidden -> {}
                    }
                }
            }
        }
    }
}
