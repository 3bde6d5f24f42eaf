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
import sk.o2.mojeo2.base.composables.circularProgressBar

internal class AnimatedChatContent (
    private val state: ChatViewModel.State,
    private val maxWidth: Dp,
    private val headerContent: @Composable () -> Unit,
    private val onAttachClick: (FormattedItem) -> Unit,
    private val onItemClick: (FormattedItem) -> Unit,
    private val onRetryClick: (FormattedItem) -> Unit,
    private val onPageAction: (ButtonAction) -> Unit,
    private val onBackClick: () -> Unit,
) : @Composable (AnimatedContentScope, Boolean) -> Unit {
    @Suppress("ComplexMethod")
    @Composable
    override fun invoke(
        animScope: AnimatedContentScope,
        showProgressBar: Boolean,
    ) {
        // While showProgressBar is true, the whole chat is replaced by a centered spinner. The
        // list state is remembered inside the else branch, so the scroll position is lost each
        // time the spinner shows.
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
                        headerContent,
                        onAttachClick,
                        onItemClick,
                        onRetryClick,
                    )
                    // Determine whether to show the "scroll to bottom" button.
                    val showScrollToBottomButton by remember {
                        // derivedStateOf recomposes only when the boolean flips, not on every
                        // scroll frame.
                        derivedStateOf { listState.canScrollForward }
                    }
                    // Laid over the bottom of the list Box, so the button floats above the
                    // messages instead of taking space from them.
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
                            ScrollToBottomButton {
                                // The button stays on screen while it fades out, so it can still
                                // be clicked. This check skips the request once the list can no
                                // longer move forward.
                                if (listState.canScrollForward) {
                                    // Jumps to the first item with zero offset.
                                    listState.requestScrollToItem(0, 0)
                                }
                            }
                        }
                    }
                }
                // A small indicator between the list and the input bar, separate from the
                // full-screen spinner shown while showProgressBar is true.
                AnimatedVisibility(
                    visible = state.showLoadingIndicator,
                ) {
                    circularProgressBar()
                }
                val input = state.inputBarState
                AnimatedVisibility(
                    visible = input != InputBarState.Hidden,
                    enter = fadeIn(),
                    exit = fadeOut(),
                ) {
                    when (input) {
                        InputBarState.Chat -> ChatInputBar(onBackClick)

                        is InputBarState.PageAction -> PageActionBanner(
                            messageInput = input,
                            modifier =
                                Modifier
                                    .padding(horizontal = 12.dp, vertical = 12.dp)
                                    .fillMaxWidth(),
                            onButtonClick = {
                                onPageAction(it.action)
                            },
                        )
                        // Nothing is drawn here; the branch keeps the when exhaustive.
                        InputBarState.Hidden -> {}
                    }
                }
            }
        }
    }
}
