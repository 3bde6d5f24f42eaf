/*
 * Renders a full-screen stories viewer. The public entry wraps the viewer in a black surface, and
 * a fade switches between a spinner, shown while stories are fetched, and the story player. The
 * player keeps the current page index, a local play flag, and one ExoPlayer that holds every video
 * story as a playlist. Pressing pauses playback, the tap handlers move between pages, and an
 * animated progress value drives the header bar; its finish callback advances to the next page or
 * closes the viewer. The ExoPlayer is built on each resume and released on each pause or disposal,
 * and its playlist position is saved so the next build resumes there.
 */
package sk.o2.stories.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import sk.o2.compose.composables.baseScreenSurface
import sk.o2.compose.composables.detectPressOrClick
import sk.o2.compose.composables.resolveTextWithTwoArgs
import sk.o2.compose.composables.withTestTag
import sk.o2.stories.ui.composables.BlackColor
import sk.o2.stories.ui.composables.StoryButtons
import sk.o2.stories.ui.composables.ErrorWithAction
import sk.o2.stories.ui.composables.ImageStory
import sk.o2.stories.ui.composables.LottieStory
import sk.o2.stories.ui.composables.VideoStory
import sk.o2.stories.ui.composables.WhiteColor
import sk.o2.stories.ui.composables.rememberAnimatedStoryProgressState
import sk.o2.stories.ui.composables.StoriesProgressBar
import sk.o2.text.Texts

/**
 * Stacks the progress bar above a right-aligned close icon and pins both to the top of the
 * enclosing Box. Despite its name, pagerState is the plain page index, passed as the bar's active
 * index next to the smooth progress value.
 */
@Composable
private fun BoxScope.StoriesHeader(
    pagerState: Int,
    progress: Float,
    totalCount: Int,
    onCloseClicked: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(20.dp)
            .align(Alignment.TopCenter)
            .semantics {},
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End,
    ) {
        StoriesProgressBar(
            modifier = Modifier.fillMaxWidth(),
            activeIndex = pagerState,
            smoothProgress = progress,
            itemCount = totalCount,
        )
        Spacer(modifier = Modifier.size(8.dp))
        Icon(
            painter = painterResource(id = R.drawable.baseline_close_24),
            contentDescription = Texts.getText(2131886656),
            modifier = Modifier.clickable(onClick = onCloseClicked).withTestTag("closeButton"),
            tint = WhiteColor,
        )
    }
}

@Composable
internal fun StoriesScreenContent(
    state: StoriesViewModelState,
    onBack: () -> Unit,
    onCloseClick: () -> Unit,
    onButtonClick: (StoryViewItem.Button) -> Unit,
    onPageChanged: ((Int) -> Unit)?,
    onProgressChanged: ((PlayerPlaylistProgress) -> Unit)?,
    onVideoEvent: ((StoryViewItem.MediaType.Video) -> Unit)?,
) {
    // Fades between the spinner and the stories whenever isFetchingStories flips. The when below
    // tests the negation, so the true branch means the stories are loaded.
    AnimatedContent(
        targetState = state.isFetchingStories,
        modifier = Modifier.fillMaxSize(),
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        label = "StoriesContent"
    ) { fetchingStories ->
        return@AnimatedContent when (!fetchingStories) {
            true -> {
                // Muting is fixed off here, so the story buttons stay enabled. The back callback
                // is reused as the retry action on error pages.
                StoriesContent(
                    items = state.storyViewItems,
                    durationMillis = state.storyDurationMillis,
                    isPlaying = !state.isPausedExternally,
                    isMuted = false,
                    onRetry = onBack,
                    onClose = onCloseClick,
                    onButtonClick = onButtonClick,
                    onPageChanged = onPageChanged,
                    onProgressChanged = onProgressChanged,
                    onVideoEvent = onVideoEvent
                )
            }

            false -> Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator()
            }
        }
    }
}

@Composable
internal fun StoriesContent(
    items: List<StoryViewItem>,
    durationMillis: Long,
    isPlaying: Boolean,
    isMuted: Boolean,
    onRetry: () -> Unit,
    onClose: () -> Unit,
    onButtonClick: (StoryViewItem.Button) -> Unit,
    onPageChanged: ((Int) -> Unit)?,
    onProgressChanged: ((PlayerPlaylistProgress) -> Unit)?,
    onVideoEvent: ((StoryViewItem.MediaType.Video) -> Unit)?
) {
    // An empty list renders nothing at all, not even the header or the close icon.
    if (items.isEmpty()) return

    var isSystemPlaying by remember { mutableStateOf(isPlaying) } // Can be paused temporary for other actions, does not reflect state.isPlaying which is a desired state
    // Index of the current page, starting at 0. It changes only through the tap handlers and
    // onFinish, and each of them checks the bounds before changing it.
    var pagerState by remember { mutableIntStateOf(0) }
    // If the list shrinks below the saved index, nothing is rendered instead of throwing.
    val currentItem = items.getOrNull(pagerState) ?: return

    val context = LocalContext.current
    var playerState by remember { mutableStateOf<Player?>(null) }
    // Position saved when the player is released on pause, and read when the next player is built.
    var positionState by remember { mutableStateOf(PlayerPlaylistProgress(0, 0L)) }

    // These let the effect and the onFinish lambda call the latest callbacks without being
    // restarted.
    val currentOnPageChanged by rememberUpdatedState(onPageChanged)
    val currentOnProgressChanged by rememberUpdatedState(onProgressChanged)

    // Reports every page change, including the initial page 0 on first composition.
    LaunchedEffect(pagerState) {
        currentOnPageChanged?.invoke(pagerState)
    }

    // Copies the external play state into the local flag. Local pauses from pressing or a
    // lifecycle pause can override it until isPlaying changes again.
    LaunchedEffect(isPlaying) {
        isSystemPlaying = isPlaying
    }

    // Runs on every resume and again whenever items change. The playlist holds only the video
    // stories, in list order. For example, with items [Image, Video A, Lottie, Video B] the
    // playlist is [A, B], so a playlist index of 1 means B, not list item 1.
    LifecycleResumeEffect(items) {
        isSystemPlaying = isPlaying
        val videos = items.mapNotNull { item ->
            (item as? StoryViewItem.Story)?.mediaType as? StoryViewItem.MediaType.Video
        }
        val player = ExoPlayer.Builder(context).build()
        player.setMediaItems(
            videos.map { video -> MediaItem.fromUri(video.url.value) },
            positionState.playlistItemIndex,
            positionState.positionMillis.coerceAtLeast(0L),
        )
        player.prepare()
        playerState = player

        // Stops local playback, saves the playlist index and position, then releases the player.
        // It then clears playerState so that composables receive null until the next resume builds
        // a new player.
        onPauseOrDispose {
            isSystemPlaying = false
            val currentPlayer = playerState
            if (currentPlayer != null) {
                // Keep the position slightly before the pause point so playback resumes with a little overlap
                positionState = PlayerPlaylistProgress(
                    currentPlayer.currentMediaItemIndex,
                    currentPlayer.currentPosition - 200L
                )
                // The player is released only when it reports the release command as available.
                if (currentPlayer.isCommandAvailable(Player.COMMAND_RELEASE)) {
                    currentPlayer.release()
                }
            }
            playerState = null
        }
    }

    // The animation pauses whenever the local flag is off and is given the current player, or
    // null. onFinish reports the position saved at the last pause, not the live one. It then
    // closes the viewer on the last item or moves to the next page.
    val progress by rememberAnimatedStoryProgressState(
        storyViewItems = items,
        index = pagerState,
        duration = durationMillis,
        pause = !isSystemPlaying,
        player = playerState,
        onFinish = { _: Boolean ->
            currentOnProgressChanged?.invoke(positionState)
            if (currentItem == items.last()) onClose() else pagerState++
        },
    )

    // Holding a press pauses playback until release. The two click handlers step back or forward
    // and stop at the ends, so a tap on the last story does nothing; only onFinish or the close
    // icon ends the viewer.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .detectPressOrClick(
                { isPressed: Boolean -> isSystemPlaying = !isPressed },
                { if (pagerState > 0) pagerState-- },
                { if (pagerState < items.lastIndex) pagerState++ },
            )
            .semantics {},
    ) {
        // The page is drawn first so that the header, declared after it in the Box, draws on top.
        StoryPage(
            player = playerState,
            pageItem = currentItem,
            index = pagerState,
            totalCount = items.size,
            isSystemPlaying = isSystemPlaying,
            isMuted = isMuted,
            onRetry = onRetry,
            onButtonClick = onButtonClick,
            onVideoEvent = onVideoEvent,
        )

        StoriesHeader(
            pagerState = pagerState,
            progress = progress,
            totalCount = items.size,
            onCloseClicked = onClose
        )
    }
}

/**
 * Public entry point. By default back is a no-op and the optional callbacks are null, so the
 * effects that use them skip their calls.
 */
@Composable
fun StoriesScreen(
    state: StoriesViewModelState,
    onBack: () -> Unit = {},
    onCloseClick: () -> Unit,
    onButtonClick: (StoryViewItem.Button) -> Unit,
    onPageChanged: ((Int) -> Unit)? = null,
    onProgressChanged: ((PlayerPlaylistProgress) -> Unit)? = null,
    onVideoEvent: ((StoryViewItem.MediaType.Video) -> Unit)? = null
) {
    baseScreenSurface(false, BlackColor, BlackColor, true, true, BlackColor) {
        StoriesScreenContent(
            state = state,
            onBack = onBack,
            onCloseClick = onCloseClick,
            onButtonClick = onButtonClick,
            onPageChanged = onPageChanged,
            onProgressChanged = onProgressChanged,
            onVideoEvent = onVideoEvent
        )
    }
}

/**
 * Builds an accessibility description from the one-based position and the total; for example,
 * index 2 of 5 passes "3" and "5". It then draws the page according to its item kind.
 */
@Composable
internal fun StoryPage(
    player: Player?,
    pageItem: StoryViewItem,
    index: Int,
    totalCount: Int,
    isSystemPlaying: Boolean,
    isMuted: Boolean,
    onRetry: () -> Unit,
    onButtonClick: (StoryViewItem.Button) -> Unit,
    onVideoEvent: ((StoryViewItem.MediaType.Video) -> Unit)?
) {
    val content = resolveTextWithTwoArgs(
        2131888798,
        (index + 1).toString(),
        totalCount.toString()
    )
    Box(
        modifier = Modifier
            .fillMaxSize()
            .semantics {
                contentDescription = content
            }
            .withTestTag("story"),
    ) {
        when (pageItem) {
            is StoryViewItem.Error -> {
                // Error pages show the error text and a retry action that calls onRetry.
                ErrorWithAction(pageItem.errorText, pageItem.retryText, onRetry)
            }

            is StoryViewItem.Story -> {
                when (val mediaType = pageItem.mediaType) {
                    is StoryViewItem.MediaType.Image -> ImageStory(mediaType)
                    is StoryViewItem.MediaType.Lottie -> LottieStory(mediaType, isSystemPlaying)
                    is StoryViewItem.MediaType.Video -> VideoStory(
                        player,
                        mediaType,
                        index,
                        isSystemPlaying,
                        onVideoEvent?.let { onEvent -> { _: Int -> onEvent(mediaType) } }
                    )
                }
                // Buttons are placed at the bottom, over the media, and are disabled when isMuted
                // is set.
                StoryButtons(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter),
                    items = pageItem.buttons,
                    enabled = !isMuted,
                    onButtonClick = onButtonClick,
                )
            }
        }
    }
}
