/*
 * Composables that draw one story page: a centred error message with an optional action row, a
 * cropped image, a Lottie animation and a video shown through a shared player. All media go
 * through storyModifier, so they get the same padding and rounded clipping. Image and Lottie
 * content keep small remembered state so that switching items or pausing does not visibly restart.
 * The video composable remembers which story index the player has been moved to and follows the
 * playing flag with play or pause. It asks the caller to retry when playback fails or no matching
 * media item is found.
 */
package sk.o2.stories.ui.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.media3.common.Player
import androidx.media3.ui.compose.PlayerSurface
import androidx.media3.ui.compose.modifiers.resizeWithContentScale
import androidx.media3.ui.compose.state.rememberPresentationState
import coil3.compose.AsyncImage
import coil3.memory.MemoryCache
import coil3.request.ImageRequest
import coil3.request.transitionFactory
import coil3.transition.CrossfadeTransition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieAnimatable
import com.airbnb.lottie.compose.rememberLottieComposition
import kotlin.time.Duration.Companion.seconds
import sk.o2.stories.ui.StoryViewItem
import sk.o2.stories.ui.buildCacheKey
import sk.o2.text.Texts

private val storyShape = RoundedCornerShape(4.dp)
/**
 * The bottom inset is larger than the other sides, so media stop 50dp above the bottom edge.
 */
private val storyPadding = PaddingValues(start = 8.dp, top = 8.dp, end = 8.dp, bottom = 50.dp)

/**
 * The whole action row, icon and text together, is the click target. It is drawn only when both
 * actionText and onActionClick are non-null; otherwise only the message shows.
 */
@Composable
fun ErrorWithAction(errorText: String, actionText: String?, onActionClick: (() -> Unit)?) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(20.dp)
            .semantics(mergeDescendants = false) {},
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = errorText, color = WhiteColor, textAlign = TextAlign.Center)
        if (actionText != null && onActionClick != null) {
            Spacer(Modifier.height(16.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = onActionClick),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = painterResource(2131165651),
                    contentDescription = null,
                    tint = WhiteColor,
                )
                Spacer(Modifier.size(10.dp))
                Text(text = actionText, color = WhiteColor)
            }
        }
    }
}

@Composable
fun ImageStory(image: StoryViewItem.MediaType.Image) {
    // Holds the memory cache key of the last request built here, so the next image can use it as a
    // placeholder.
    val currentPlaceholderKey = remember { mutableStateOf<String?>(null) }
    val context = LocalContext.current
    // The request is rebuilt only when image changes. oldKey is read before the new key is stored,
    // so for images A then B, B's request gets A's key as placeholder. The first image has no
    // placeholder because oldKey is null.
    val request = remember(image) {
        val cacheKey = MemoryCache.Key(image.path)
        val oldKey = currentPlaceholderKey.value
        ImageRequest.Builder(context).also {
            it.data(image.path)
            it.memoryCacheKey(image.path)
            it.memoryCacheKeyExtras(cacheKey.extras)
            // The previously shown image stays visible while the new one loads
            it.placeholderMemoryCacheKey(oldKey?.let { key -> MemoryCache.Key(key) })
            it.transitionFactory(CrossfadeTransition.Factory(durationMillis = 200))
        }.build().also {
            currentPlaceholderKey.value = it.memoryCacheKey
        }
    }

    AsyncImage(
        model = request,
        contentDescription = null,
        modifier = storyModifier(),
        contentScale = ContentScale.Crop,
    )
}

/**
 * Pausing freezes the animation at its current frame, and resuming continues from that frame
 * rather than from the start.
 */
@Composable
fun LottieStory(lottie: StoryViewItem.MediaType.Lottie, playing: Boolean) {
    val spec = LottieCompositionSpec.File(lottie.path)
    val composition by rememberLottieComposition(spec)
    val animatable = rememberLottieAnimatable()
    val lastProgress = remember { mutableFloatStateOf(0f) }
    // The effect restarts when the composition finishes loading or playing changes, and a restart
    // cancels a running animate call. The pause branch therefore saves the current progress first:
    // paused at 0.4, it stays at 0.4 and later resumes from 0.4.
    LaunchedEffect(composition, playing) {
        composition?.let {
            if (!playing) {
                lastProgress.floatValue = animatable.progress
                animatable.snapTo(progress = lastProgress.floatValue)
            } else {
                animatable.animate(
                    composition,
                    iterations = LottieConstants.IterateForever,
                    initialProgress = lastProgress.floatValue,
                )
            }
        } ?: run {
            // While no composition is loaded, the saved progress goes back to 0, so a newly loaded
            // file starts at its beginning.
            lastProgress.floatValue = 0f
        }
    }

    LottieAnimation(
        composition = animatable.composition,
        progress = animatable::progress,
        modifier = storyModifier(),
        contentScale = ContentScale.Crop,
    )
}

@Composable
fun VideoStory(
    player: Player?,
    video: StoryViewItem.MediaType.Video,
    mediaIndex: Int,
    playing: Boolean,
    onRetry: ((Int) -> Unit)?,
) {
    // The story index the player was last seeked to. Null means no seek has happened yet, so the
    // first run always searches and seeks.
    val playerMediaIndex = remember { mutableStateOf<Int?>(null) }
    var mediaItemIndexError by remember { mutableStateOf(false) }
    val state by rememberPlaybackUiState(player, loopTransitionDelay = 1.seconds)
    // Lets the retry effect call the newest onRetry without restarting when only the lambda
    // changes.
    val currentOnRetry = rememberUpdatedState(onRetry)
    // Pauses the player when this content leaves composition or the player instance changes.
    DisposableEffect(player) {
        onDispose {
            player?.run {
                if (isCommandAvailable(Player.COMMAND_PLAY_PAUSE)) pause()
            }
        }
    }
    LaunchedEffect(player, mediaIndex, playing) {
        player?.run {
            if (mediaIndex != playerMediaIndex.value) {
                var mediaItemIndex: Int? = null
                if (isCommandAvailable(Player.COMMAND_GET_TIMELINE)) {
                    val mediaId = buildCacheKey(mediaIndex, video.url)
                    // Items are matched by a media id built from the story index and URL. The
                    // result is null if no item matches or the timeline command is unavailable.
                    mediaItemIndex = (0 until mediaItemCount).firstOrNull { getMediaItemAt(it).mediaId == mediaId }
                }
                mediaItemIndexError = mediaItemIndex == null
                // On a miss, playerMediaIndex is left unchanged, so the next run searches again,
                // and play or pause is skipped for this run.
                if (mediaItemIndex == null) return@run
                playerMediaIndex.value = mediaIndex
                if (isCommandAvailable(Player.COMMAND_SEEK_TO_MEDIA_ITEM)) seekTo(mediaItemIndex, 0L)
            }

            if (!playing) {
                if (isCommandAvailable(Player.COMMAND_PLAY_PAUSE)) pause()
            } else if (isCommandAvailable(Player.COMMAND_PLAY_PAUSE)) {
                play()
            }
        }
    }
    // Retry is requested when this becomes true, or when mediaIndex changes while it stays true.
    // It uses the latest onRetry and does nothing if that is null.
    val shouldRetryPlayback = state == PlaybackUiState.ERROR || mediaItemIndexError
    LaunchedEffect(mediaIndex, shouldRetryPlayback) {
        if (shouldRetryPlayback) currentOnRetry.value?.invoke(mediaIndex)
    }
    // Without a player nothing is drawn, but the effects above are still set up.
    if (player == null) return
    // Branch order matters: BUFFERING shows the loader even while mediaItemIndexError is set, and
    // any state not matched here draws nothing.
    when {
        state == PlaybackUiState.UNINITIALIZED -> {}

        state == PlaybackUiState.BUFFERING -> Loading()

        shouldRetryPlayback -> ErrorWithAction(Texts.getText(2131888799), null, null)

        state == PlaybackUiState.READY -> {
            // Supplies the video's size so the surface can be cropped to fill the padded area.
            val state = rememberPresentationState(player)
            PlayerSurface(
                player = player,
                modifier = storyModifier().resizeWithContentScale(ContentScale.Crop, state.videoSizeDp),
            )
        }
    }
}

/**
 * Fills the space, applies the shared story padding, then clips to the rounded shape.
 */
private fun storyModifier() = Modifier.fillMaxSize().padding(storyPadding).clip(storyShape)
